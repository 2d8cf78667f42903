/*
 * Mutable 2D point stamped with wall-clock milliseconds on each set, so two points yield both a
 * distance and a speed.
 */
package svgpath;

public class Point2 {
    public float x, y;
    public long timestamp;

    public Point2 set(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
        return this;
    }

    public float distanceTo(Point2 p) {
        return (float) Math.sqrt(Math.pow(p.x - x, 2) + Math.pow(p.y - y, 2));
    }

    // Distance per millisecond since p was recorded; 0 when not finite.
    public float speedTo(Point2 p) {
        long deltaTime = this.timestamp - p.timestamp;
        // A zero or negative gap counts as 1 ms; for example, points 10 apart recorded 5 ms apart
        // give 2.0.
        deltaTime = deltaTime <= 0 ? 1 : deltaTime;
        float speed = this.distanceTo(p) / deltaTime;
        return Float.isInfinite(speed) || Float.isNaN(speed) ? 0 : speed;
    }

}
