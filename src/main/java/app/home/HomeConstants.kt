/*
 * Declares an empty class with no members.
 */
package app.home

class HomeConstants
