/*
 * Stores one path command as a type character and its float parameters. The static drawArc turns
 * an elliptical arc between two points into cubic curves appended to an android Path.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment {

    public char type;

    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathSegment(PathSegment pathSegment) {
        this.type = pathSegment.type;
        float[] source = pathSegment.params;
        this.params = AppServices.copyOf(source, source.length);
    }

    // Draws an elliptical arc as a series of cubic Bezier segments.
    public static void drawArc(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float rotation, boolean largeArc, boolean sweep) {
        // The arguments are the start point (x0, y0), the end point (x1, y1), the radii (rx, ry),
        // the rotation in degrees, and the two flags largeArc and sweep that choose the center side
        // and the sweep direction.
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double d = x0;
        double d2 = y0;
        // Both endpoints are rotated by minus rotation and divided by the radii, which turns the
        // ellipse into a unit circle; d15 and d16 are the midpoint in that space.
        double d3 = (d * cos) + (d2 * sin);
        double d4 = rx;
        double d5 = d3 / d4;
        double d6 = ((-x0) * sin) + (d2 * cos);
        double d7 = ry;
        double d8 = d6 / d7;
        double d9 = (x1 * cos) + (sin * y1);
        double d10 = d9 / d4;
        double d11 = ((-x1) * sin) + (y1 * cos);
        double d12 = d11 / d7;
        double d13 = d5 - d10;
        double d14 = d8 - d12;
        double d15 = (d5 + d10) / 2.0d;
        double d16 = (d8 + d12) / 2.0d;
        double d17 = (d13 * d13) + (d14 * d14);
        // If the points coincide there is no unique arc, so nothing is appended to the path.
        if (d17 == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // A negative d18 means the scaled points are more than 2 apart, so no unit circle passes
        // through both. Both radii are then scaled by slightly over half the distance and the arc
        // is retried.
        double d18 = (1.0d / d17) - 0.25d;
        if (d18 < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + d17);
            float scale = (float) (Math.sqrt(d17) / 1.99999d);
            drawArc(path, x0, y0, x1, y1, rx * scale, scale * ry, rotation, largeArc, sweep);
            return;
        }
        double sqrt = Math.sqrt(d18);
        double d19 = sqrt * d13;
        double d20 = sqrt * d14;
        // The center lies off the midpoint along the perpendicular of the chord; when largeArc
        // equals sweep the opposite side is taken.
        double d21 = largeArc == sweep ? d15 - d20 : d15 + d20;
        double d22 = d16 - d19;
        if (largeArc == sweep) {
            d22 = d16 + d19;
        }
        double atan2 = Math.atan2(d8 - d22, d5 - d21);
        double atan22 = Math.atan2(d12 - d22, d10 - d21) - atan2;
        // The swept angle is shifted by a full turn when its sign disagrees with sweep, so sweep
        // true always gives a non-negative angle.
        if (sweep != (atan22 >= 0.0d)) {
            atan22 = atan22 > 0.0d ? atan22 - 2.0d * Math.PI : atan22 + 2.0d * Math.PI;
        }
        double d23 = d21 * d4;
        double d24 = d22 * d7;
        double d25 = (d23 * cos) - (d24 * sin);
        double d26 = (d24 * cos) + (d23 * sin);
        // Each cubic covers at most a quarter of pi; a sweep of pi gives 4 pieces and a sweep of
        // minus 3pi/2 gives 6.
        int ceil = (int) Math.ceil(Math.abs((atan22 * 4.0d) / Math.PI));
        double cos2 = Math.cos(radians);
        double sin2 = Math.sin(radians);
        double cos3 = Math.cos(atan2);
        double sin3 = Math.sin(atan2);
        double d27 = -d4;
        double d28 = d27 * cos2;
        double d29 = d7 * sin2;
        double d30 = (d28 * sin3) - (d29 * cos3);
        double d31 = d27 * sin2;
        double d32 = d7 * cos2;
        double d33 = atan22 / ceil;
        double d34 = (cos3 * d32) + (sin3 * d31);
        int i = 0;
        while (i < ceil) {
            double d35 = atan2 + d33;
            double sin4 = Math.sin(d35);
            double cos4 = Math.cos(d35);
            double d36 = (((d4 * cos2) * cos4) + d25) - (d29 * sin4);
            double d37 = (d32 * sin4) + (((d4 * sin2) * cos4) + d26);
            double d38 = (d28 * sin4) - (d29 * cos4);
            double d39 = (cos4 * d32) + (sin4 * d31);
            double d40 = d35 - atan2;
            double tan = Math.tan(d40 / 2.0d);
            // This factor sets how long the tangent handles are for a piece spanning d40 radians.
            double sin5 = (Math.sin(d40) * (Math.sqrt((tan * 3.0d * tan) + 4.0d) - 1.0d)) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            path.cubicTo((float) ((d30 * sin5) + d), (float) ((d34 * sin5) + d2), (float) (d36 - (sin5 * d38)), (float) (d37 - (sin5 * d39)), (float) d36, (float) d37);
            i++;
            // The end point and tangent of this piece become the start of the next piece.
            d2 = d37;
            atan2 = d35;
            d34 = d39;
            d = d36;
            d30 = d38;
        }
    }
}
