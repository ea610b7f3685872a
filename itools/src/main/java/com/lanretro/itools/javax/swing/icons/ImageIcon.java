package com.lanretro.itools.javax.swing.icons;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

import javax.swing.Icon;

public class ImageIcon implements Icon, Serializable {

    /**
     * Image and load status are transient, so after deserialization image is null and paintIcon
     * draws nothing.
     */
    protected transient Image image;
    protected transient int loadStatus;
    protected ImageObserver imageObserver;
    protected URL imageLocation;

    public ImageIcon() {
    }

    public ImageIcon(URL location) {
        this.imageLocation = location;
        image = Toolkit.getDefaultToolkit().getImage(location);
        loadImage(image);
    }

    public ImageIcon(Image image) {
        this.image = image;
        loadImage(image);
    }

    /**
     *  Reads the whole stream into a buffer owned by this icon, closes the
     *  stream and creates the image from the buffered bytes.
     */
    public ImageIcon(InputStream input) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // Reading stops at the first result of zero or less; -1 marks end of stream.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        } finally {
            // The caller's stream is closed whether or not reading succeeds.
            input.close();
        }
        output.flush();
        this.image = Toolkit.getDefaultToolkit().createImage(output.toByteArray());
        loadImage(this.image);
        output.close();
    }

    public URL getImageLocation() {
        return imageLocation;
    }

    public void setImageLocation(URL location) {
        this.imageLocation = location;
        image = Toolkit.getDefaultToolkit().getImage(location);
        loadImage(image);
    }

    /**
     *  Sets the observer used when painting and measuring the image.
     *  If null, painting uses the component being painted as observer.
     */
    public void setImageObserver(ImageObserver observer) {
        this.imageObserver = observer;
    }

    public ImageObserver getImageObserver() {
        return imageObserver;
    }

    /**
     *  Paints the image of this icon, if there is one.
     */
    public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
        if(image != null) {
            if(imageObserver == null) {
                g.drawImage(image, x, y, c);
            } else {
                g.drawImage(image, x, y, imageObserver);
            }
        }
    }

    /**
     *  Width of the loaded image, or -1 if it is not known.
     */
    public int getIconWidth() {
        return width;
    }
    /**
     *  Height of the loaded image, or -1 if it is not known.
     */
    public int getIconHeight() {
        return height;
    }

    /**
     *  An empty Component used only to construct the shared MediaTracker.
     */
    protected static final Component component = new Component() {
    };

    protected static final MediaTracker tracker = new MediaTracker(component);
    protected int width = -1;
    protected int height = -1;

    protected void loadImage(Image image) {
        // The tracker is static and shared by all icons. The lock serialises loads so the single
        // id 0 can be reused.
        synchronized(tracker) {
            int id = 0;
            tracker.addImage(image, id);
            try {
                // This waits at most 5000 ms. After a timeout, width and height may still be -1.
                tracker.waitForID(id, 5000);
            } catch (InterruptedException e) {
                // Interruption is only logged, and loading continues with whatever status the
                // tracker reports.
                System.out.println("INTERRUPTED while loading Image");
            }
            // This records MediaTracker status flags such as COMPLETE or ERRORED for
            // getImageLoadStatus.
            loadStatus = tracker.statusID(id, false);
            // The image is removed so the shared tracker does not keep every loaded image.
            tracker.removeImage(image, id);
            width = image.getWidth(imageObserver);
            height = image.getHeight(imageObserver);
        }
    }

    public int getImageLoadStatus() {
        return loadStatus;
    }

    public Image getImage() {
        return image;
    }

}
