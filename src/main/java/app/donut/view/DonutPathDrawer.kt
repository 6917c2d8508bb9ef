/*
 * Builds one donut ring's arc as a 64-segment polyline around the origin and keeps a stroke Paint
 * in step with it. Shape setters rebuild the path and then the dash effect, which measures that
 * path. Colour, width and cap go straight to the paint.
 */
package app.donut.view

import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

class DonutPathDrawer(name: String, radius: Float, color: Int, strokeWidth: Float, strokeCap: StrokeCap, dashRatio: Float, dashMultiplier: Float, gap: Float, sweepAngle: Float, direction: Direction) {
    private var gap = 10.0f
    private var sweepAngle = 270.0f
    private var direction = Direction.CLOCKWISE
    /**
     * Built here while radius is still 0, so this first path collapses to a point; the setters in
     * init rebuild it.
     */
    private var path: Path = createPath()
    private var radius = 0.0f
    private var color = 0
    private var strokeWidth = 0.0f
    private var dashRatio = 0.0f
    private var dashMultiplier = 0.0f
    val paint: Paint
    val name: String

    init {
        this.name = name
        // paint must exist before the setters run, because each path update writes its pathEffect.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = strokeCap.cap
        paint.strokeWidth = this.strokeWidth
        paint.color = this.color
        setRadius(radius)
        setColor(color)
        setStrokeWidth(strokeWidth)
        setStrokeCap(strokeCap)
        setDashRatio(dashRatio)
        setDashMultiplier(dashMultiplier)
        setGap(gap)
        setSweepAngle(sweepAngle)
        // Called last, so the final path and effect are computed with every value in place.
        setDirection(direction)
    }

    fun createPath() : Path {
        // sweepAngle rotates the arc's start rather than limiting its length; 270 puts the start
        // near the top, because the y axis points down on a Canvas.
        val angleOffset = toRadians(sweepAngle)
        val gap: Double = when (this.direction) {
            Direction.CLOCKWISE -> 0.0 + toRadians(this.gap / 2)
            Direction.ANTICLOCKWISE -> PI2 - toRadians(this.gap / 2)
        }
        val sweep: Double = when (this.direction) {
            Direction.CLOCKWISE -> PI2 - toRadians(this.gap / 2)
            Direction.ANTICLOCKWISE -> 0.0 + toRadians(this.gap / 2)
        }
        // With gap 10 and CLOCKWISE, the arc runs from 5° to 355° in steps of 350°/64 ≈ 5.47°;
        // ANTICLOCKWISE swaps the ends, so the step is negative.
        val step = (sweep - gap) / NUM_SEGMENTS
        val path = Path()
        path.moveTo(radius * cos(gap + angleOffset).toFloat(), radius * sin(gap + angleOffset).toFloat())
        for (i in 1..NUM_SEGMENTS) {
            val angle = i * step + angleOffset + gap
            path.lineTo(radius * cos(angle).toFloat(), radius * sin(angle).toFloat())
        }
        return path;
    }

    fun setDirection(value: Direction) {
        direction = value;
        updatePath();
        updatePathEffect();
    }

    fun setColor(color: Int) {
        this.color = color
        paint.color = this.color
    }

    fun setGap(value: Float) {
        gap = value
        updatePath()
        updatePathEffect()
    }

    fun setSweepAngle(value: Float) {
        sweepAngle = value
        updatePath()
        updatePathEffect()
    }

    fun setStrokeCap(value: StrokeCap) {
        paint.strokeCap = value.cap
    }

    fun setDashRatio(value: Float) {
        dashRatio = value;
        updatePathEffect();
    }

    fun setDashMultiplier(value: Float) {
        dashMultiplier = value
        updatePathEffect();
    }

    fun setRadius(value: Float) {
        radius = value
        updatePath();
        updatePathEffect();
    }

    fun setStrokeWidth(value: Float) {
        strokeWidth = value
        paint.strokeWidth = strokeWidth
    }

    fun toRadians(angle: Float) : Double {
        return Math.toRadians(angle.toDouble())
    }

    fun updatePath() {
        this.path = createPath()
    }

    fun updatePathEffect() {
        val pathMeasure = PathMeasure(this.path, false)
        val length = pathMeasure.length
        // Worked example: length 300, ratio 0.5 and multiplier 1 give dashLength 150, so the first
        // half of the arc is drawn and the rest is left blank.
        val dashLength = ceil(length.toDouble() * dashMultiplier * dashRatio).toFloat()
        // The dash applies first, then corners round with a radius of one segment's length, which
        // smooths the polyline joints.
        paint.pathEffect = ComposePathEffect(CornerPathEffect(length / NUM_SEGMENTS), DashPathEffect(floatArrayOf(dashLength,  length - dashLength),  0.0f))
    }

    companion object {
        private const val NUM_SEGMENTS = 64
        private const val PI2 = 2.0 * PI
    }
}
