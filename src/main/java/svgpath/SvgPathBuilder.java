/*
 * Builds an SVG path element whose d attribute is a move to the origin followed by one relative
 * cubic command. appendCurve formats each triple through relativeTo against current, then moves
 * current to the end point, so curves must be appended in drawing order.
 */
package svgpath;

public class SvgPathBuilder {
    public static final Character MOVE_COMMAND = 'M';
    public static final Character CUBIC_REL_COMMAND = 'c';

    private final AppConfig origin;
    private final StringBuilder path;
    private AppConfig current;
    private final Integer strokeWidth;

    public SvgPathBuilder(AppConfig origin, Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.origin = origin;
        this.current = origin;
        this.path = new StringBuilder();
        // Only one c is written, and later triples reuse it, as SVG allows repeated coordinate
        // sets after a command.
        this.path.append(CUBIC_REL_COMMAND);
    }

    public SvgPathBuilder appendCurve(AppConfig c1, AppConfig c2, AppConfig end) {
        this.path.append(this.formatSegment(c1, c2, end));
        this.current = end;
        return this;
    }

    // Writes the three points relative to the current point, each followed by a space.
    private String formatSegment(AppConfig c1, AppConfig c2, AppConfig end) {
        String segment = c1.relativeTo(this.current) + " "
                + c2.relativeTo(this.current) + " "
                + end.relativeTo(this.current) + " ";
        // A segment whose three offsets all render as "0,0" adds nothing to the path.
        return "0,0 0,0 0,0 ".equals(segment) ? "" : segment;
    }

    public final AppConfig getCurrent() {
        return this.current;
    }

    public final Integer getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public String toString() {
        // With strokeWidth 3 this yields stroke-width="3" and d="M" + origin + "c" + segments.
        return '<' + "path "
                + "stroke-width=\"" + this.strokeWidth + "\" "
                + "d=\"" + MOVE_COMMAND + this.origin + this.path + "\"/>";
    }

}
