/*
 * Holds the four points of a cubic Bezier curve and estimates its length by evaluating each axis
 * with bezierPoint and adding up the chord lengths.
 */
package svgpath;

public class BezierCurve {
    public Point2 start, control1, control2, end;

    public BezierCurve set(Point2 start, Point2 control1, Point2 control2, Point2 end) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
        return this;
    }

    // Approximates the arc length with 10 straight segments.
    public float getLength() {
        float length = 0;
        double lastX = 0;
        double lastY = 0;

        // Eleven samples at t = 0.0, 0.1, …, 1.0, and all four points must be set first.
        for (int t = 0; t <= 10; t++) {
            double x = this.bezierPoint(t / 10F, this.start.x, this.control1.x, this.control2.x, this.end.x);
            double y = this.bezierPoint(t / 10F, this.start.y, this.control1.y, this.control2.y, this.end.y);
            if (t > 0) {
                double deltaX = x - lastX;
                double deltaY = y - lastY;
                length += Math.sqrt(deltaX * deltaX + deltaY * deltaY);
            }
            lastX = x;
            lastY = y;
        }
        return length;
    }

    // Cubic Bezier value at t for one coordinate.
    public double bezierPoint(float t, float a, float b, float c, float d) {
        // At t = 0.5, mt is 0.5 and the weights are 1/8, 3/8, 3/8 and 1/8, giving (a + 3b + 3c +
        // d) / 8.
        double mt = 1.0 - t;
        return a * mt * mt * mt + b * 3.0 * mt * mt * t + c * 3.0 * mt * t * t + d * t * t * t;
    }


}
