/*
 * Opens a video path with a metadata retriever and returns one frame as a thumbnail bitmap.
 */
package app.media.thumbnail;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import lombok.SneakyThrows;

public class VideoThumbnailer {

    /**
     * Lets checked retriever exceptions escape undeclared.
     */
    @SneakyThrows
    public static Bitmap extractFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        
        try {
            // Set the data source
            retriever.setDataSource(videoPath);
            
            // Extract a representative frame chosen by the retriever
            return retriever.getFrameAtTime();
            
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            // Rejected paths give null, which callers must check.
            return null;
        } finally {
            // Frees the retriever after both returns.
            retriever.release();
        }
    }
}
