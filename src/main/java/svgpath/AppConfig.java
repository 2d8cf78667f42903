package svgpath;

/**
 * A point of an SVG path in whole pixels, written as "x,y"; relativeTo writes its offset from
 * another point the same way.
 */
public class AppConfig {
    final Integer x;
    final Integer y;

    public AppConfig(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String relativeTo(AppConfig reference) {
        return (x - reference.x) + "," + (y - reference.y);
    }

    @Override
    public String toString() {
        return x + "," + y;
    }
}
