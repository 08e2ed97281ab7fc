// Stand-in for the image server: the pictures that the local server's own pages name under /img/
// (and, through Posters, /posters/) answered with a small generated PNG of one plain colour, taken
// from the picture's path, so that each item shows in a colour of its own.
package localserver.endpoints;

import java.awt.Color;
import java.awt.image.BufferedImage;

import localserver.LocalServer;

public class Pictures implements LocalServer.Endpoint {

    @Override
    public String path() {
        return "/img/";
    }

    @Override
    public LocalServer.Answer answer(LocalServer.Call call, LocalServer server) {
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        // a hue from the path, dark enough that white text stays readable on it
        Color colour = Color.getHSBColor((call.path.hashCode() & 0xFFFF) / 65536f, 0.55f, 0.6f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        return LocalServer.Answer.png(image);
    }
}
