/*
 * An example of the library's use: renders one frame of a scheme from a basis PNG and an
 * original PNG, calling RainbowSoft2D for every pixel as a caller does. It is not part of the
 * library and has no test.
 */
package daldaLin;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

public class RenderFrame {
    /**
     * Fixed settings for the single frame. Only location comes from the command line.
     */
    final static double fullSliderRunThrough = 1000;
    final static double colorsFactor = 1;
    final static double repeatFactor = 1;
    final static double lengthOfColorBar = 100;
    final static double sliderInterval = 10;
    final static double spiralFactor = 24.6;
    final static double numberOfSpirals = 1;
    final static double suckInExponentialness = 1;
    final static double suckInDivisor = 1;
    final static double brightnessMultiplyer = 1;
    final static int gradations = 0;
    final static double opacityBefore = 1;
    final static double opacityAfter = 1;
    final static boolean reversed = false;
    final static boolean adjusted = false;
    // Neither scheme reads these
    final static String typeOfDisplay = "";
    final static Color colorTooSimilarReplacementColor = Color.WHITE;
    final static double colorDifference = 0;
    
    public static void main(String args[]) throws IOException {
        // Five arguments are needed, and the scheme name must match exactly. Otherwise the program
        // prints usage and exits with status 1.
        if (args.length < 5 || !(args[0].equals("Buddhism") || args[0].equals("MagiElite"))) {
            System.err.println("usage: RenderFrame Buddhism|MagiElite basis.png original.png frame.png sliderLocation(0-" + (int) fullSliderRunThrough + ")");
            System.exit(1);
        }
        boolean buddhism = args[0].equals("Buddhism");
        WritableImage basis = ReadImage(args[1]);
        WritableImage original = ReadImage(args[2]);
        // The one slider location is passed to both location parameters of the scheme.
        double location = Double.parseDouble(args[4]);
        
        // MagiElite reads the basis at (x+21, y+21), so its frame is 21 smaller each way
        int shrink = buddhism ? 0 : 21;
        // For example, a 200x150 basis gives a 179x129 MagiElite frame, but a 200x150 Buddhism
        // frame.
        Dimension dim = new Dimension((int) basis.getWidth() - shrink, (int) basis.getHeight() - shrink);
        // Half the frame's diagonal, for example 250 for a 300x400 frame.
        double halfSreenDiagionalLength = Math.sqrt(dim.width*dim.width + dim.height*dim.height)/2;
        
        RainbowSoft2D rainbowSoft2D = new RainbowSoft2D();
        BufferedImage frame = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB);
        int y = 0;
        // Visits every pixel row by row, so each scheme call gets frame coordinates inside dim.
        while (y < dim.height) {
            int x = 0;
            while (x < dim.width) {
                Color color;
                if (buddhism) {
                    // Unlike MagiElite, Buddhism also takes sliderInterval, lengthOfColorBar and
                    // the two suck-in settings.
                    color = rainbowSoft2D.Buddhism(colorsFactor, location, location, sliderInterval, fullSliderRunThrough, x, y, repeatFactor, lengthOfColorBar, spiralFactor, numberOfSpirals, suckInExponentialness, suckInDivisor, halfSreenDiagionalLength, reversed, brightnessMultiplyer, gradations, opacityBefore, opacityAfter, adjusted, basis.getPixelReader(), original.getPixelReader(), dim, typeOfDisplay, colorTooSimilarReplacementColor, colorDifference);
                } else {
                    color = rainbowSoft2D.MagiElite(colorsFactor, location, location, fullSliderRunThrough, x, y, repeatFactor, spiralFactor, numberOfSpirals, halfSreenDiagionalLength, reversed, brightnessMultiplyer, gradations, opacityBefore, opacityAfter, adjusted, basis.getPixelReader(), original.getPixelReader(), dim, typeOfDisplay, colorTooSimilarReplacementColor, colorDifference);
                }
                // Scales each 0-1 channel to 0-255 and rounds it, then packs alpha, red, green and
                // blue into bits 24, 16, 8 and 0. For example, opaque pure red becomes 0xFFFF0000.
                frame.setRGB(x, y, (int) Math.round(color.getOpacity()*255) << 24 | (int) Math.round(color.getRed()*255) << 16 | (int) Math.round(color.getGreen()*255) << 8 | (int) Math.round(color.getBlue()*255));
                x++;
            }
            y++;
        }
        // The PNG is written to the third file argument.
        ImageIO.write(frame, "png", new File(args[3]));
    }
    
    /**
     * Copies a file's pixels one by one into a JavaFX WritableImage, so the schemes can read it
     * through a PixelReader. getRGB gives packed ARGB ints that setArgb takes unchanged.
     */
    static WritableImage ReadImage(String FileName) throws IOException {
        BufferedImage read = ImageIO.read(new File(FileName));
        WritableImage image = new WritableImage(read.getWidth(), read.getHeight());
        int y = 0;
        while (y < read.getHeight()) {
            int x = 0;
            while (x < read.getWidth()) {
                image.getPixelWriter().setArgb(x, y, read.getRGB(x, y));
                x++;
            }
            y++;
        }
        return image;
    }
}
