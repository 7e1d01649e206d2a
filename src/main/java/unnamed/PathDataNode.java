/*
 * Base for vector elements described by a named list of PathSegments. The copy constructor and
 * setPathData give each node its own segments. setPathData rewrites the existing segments in place
 * when the new data has the same shape, so objects already holding those segments see the new
 * values.
 */
package unnamed;

public abstract class PathDataNode extends VectorElement {

    public PathSegment[] pathData = null;

    public String pathName;

    public int fillType;

    public PathDataNode() {
        this.fillType = 0;
    }

    /**
     * Every segment is copied through PathSegment's copy constructor; the source's pathData must
     * not be null.
     */
    public PathDataNode(PathDataNode pathDataNode) {
        this.fillType = 0;
        this.pathName = pathDataNode.pathName;
        PathSegment[] pathSegmentArr = pathDataNode.pathData;
        this.pathData = new PathSegment[pathSegmentArr.length];
        for (int i = 0; i < pathSegmentArr.length; i++) {
            this.pathData[i] = new PathSegment(pathSegmentArr[i]);
        }
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] pathSegmentArr) {
        PathSegment[] pathSegmentArr2 = this.pathData;
        boolean z = true;
        // Reuse the existing segments in place when the shapes match.
        if (pathSegmentArr2 != null && pathSegmentArr != null && pathSegmentArr2.length == pathSegmentArr.length) {
            for (int i = 0; i < pathSegmentArr2.length; i++) {
                PathSegment pathSegment = pathSegmentArr2[i];
                char c = pathSegment.type;
                PathSegment pathSegment2 = pathSegmentArr[i];
                // A match needs the same count, and for every index the same type and the same
                // number of params.
                if (c != pathSegment2.type || pathSegment.params.length != pathSegment2.params.length) {
                    z = false;
                    break;
                }
            }
            if (z) {
                PathSegment[] pathSegmentArr3 = this.pathData;
                for (int i2 = 0; i2 < pathSegmentArr.length; i2++) {
                    pathSegmentArr3[i2].type = pathSegmentArr[i2].type;
                    int i3 = 0;
                    while (true) {
                        float[] params = pathSegmentArr[i2].params;
                        if (i3 >= params.length) {
                            break;
                        }
                        pathSegmentArr3[i2].params[i3] = params[i3];
                        i3++;
                    }
                }
                return;
            }
        }
        // Otherwise new copies replace the array. A null argument reaches this line and throws on
        // its length.
        this.pathData = new PathSegment[pathSegmentArr.length];
        for (int i4 = 0; i4 < pathSegmentArr.length; i4++) {
            this.pathData[i4] = new PathSegment(pathSegmentArr[i4]);
        }
    }
}
