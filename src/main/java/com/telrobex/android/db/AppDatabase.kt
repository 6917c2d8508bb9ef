/*
 * Defines an abstract RoomDatabase subclass that declares no members of its own.
 */
package com.telrobex.android.db

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase()
