/*
 * Pairs each cap with an integer code and its Paint.Cap.
 */
package app.donut.view

import android.graphics.Paint

enum  class StrokeCap(val value: Int, val cap: Paint.Cap) {
    ROUND(0, Paint.Cap.ROUND),
    BUTT(1, Paint.Cap.BUTT)
}
