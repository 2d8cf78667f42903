/*
 * Mutable pair of endpoints; setEndpoints stores both references and returns this.
 */
package svgpath;

public class LineSegment {
    public Point2 start, end;

    public LineSegment setEndpoints(Point2 start, Point2 end) {
        this.start = start;
        this.end = end;
        return this;
    }

}
