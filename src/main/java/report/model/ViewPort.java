/*
 * Screen geometry for a report, sent under the single-letter keys w, h, r and f. The float setters
 * box their arguments, while setZoom accepts a null Float, which putToJson then leaves out of the
 * JSON.
 */
package report.model;

public class ViewPort extends BaseParams {

    public Float width;

    public Float height;

    public Float rotation;

    public Float zoom; // scaling


    public Float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        put("w", getWidth());
    }

    public Float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
        put("h", getHeight());
    }

    public Float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        put("r", getRotation());
    }

    public Float getZoom() {
        return zoom;
    }

    public void setZoom(Float zoom) {
        this.zoom = zoom;
        put("f", zoom);
    }
}
