package grid.art.drawing.artist.model;

/**
 * One saved image in the collection, by its absolute file path.
 */
public class ImageModel {

    private final String imagePath;

    public ImageModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
