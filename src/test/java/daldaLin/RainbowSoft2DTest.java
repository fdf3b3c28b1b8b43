/*
 * Tests RainbowSoft2D through its visible behavior: holding and converting a color, folding
 * channel and opacity values into range, and reversing a palette. It also paints single pixels of
 * the MagiElite and Buddhism schemes from coded basis images. The scheme tests put exact codes
 * from RainbowSoftColorCodesSets and VibrantColors into small images and compare the returned
 * Colors, so they depend on those codes reading back unchanged from a WritableImage. Several
 * assertions also read fxColor to check that the painted color is stored on the object.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;

import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class RainbowSoft2DTest {
    
    /**
     * Every pixel is written through the PixelWriter, so each test starts from a uniform
     * background and then sets single code pixels.
     */
    static WritableImage Image(int Width, int Height, Color Background) {
        WritableImage image = new WritableImage(Width, Height);
        for (int y = 0; y < Height; y++) {
            for (int x = 0; x < Width; x++) {
                image.getPixelWriter().setColor(x, y, Background);
            }
        }
        return image;
    }
    
    @Test
    void HoldsAColor() {
        RainbowSoft2D fromColor = new RainbowSoft2D(Color.rgb(255, 128, 0, 0.5));
        // Color stores 128/255, and ×255 may not give exactly 128, hence the 1e-4 tolerance.
        assertArrayEquals(new double[] {255, 128, 0}, fromColor.rgb, 1e-4);
        assertArrayEquals(new double[] {255, 128, 0, 0.5}, fromColor.argb, 1e-4);
        assertEquals(Color.rgb(255, 128, 0, 0.5), fromColor.ToFXColor());
        
        RainbowSoft2D fromThree = new RainbowSoft2D(new double[] {300, -20, 10});
        // The expected channels fit taking each value's magnitude and subtracting 255 while it
        // exceeds 255: 300 gives 45 and -20 gives 20.
        assertArrayEquals(new double[] {45, 20, 10}, fromThree.rgb);
        assertArrayEquals(new double[] {45, 20, 10, 1}, fromThree.argb);
        assertEquals(Color.rgb(45, 20, 10), fromThree.fxColor);
        
        RainbowSoft2D fromFour = new RainbowSoft2D(new double[] {10, 20, 30, 1.5});
        // Opacity 1.5 is expected back as 0.5, the same folding with 1 in place of 255.
        assertEquals(Color.rgb(10, 20, 30, 0.5), fromFour.ToFXColor());
        
        RainbowSoft2D soft = new RainbowSoft2D();
        assertEquals(Color.BLACK, soft.ToFXColor());
        // 256 is expected as 1, and the conversion also keeps the new color: the following
        // ToFXColor and get return it with opacity 1.
        assertEquals(Color.rgb(1, 2, 3), soft.ToFXColor(new double[] {256, 2, 3}));
        assertEquals(Color.rgb(1, 2, 3), soft.ToFXColor());
        // get needs a cast to double[], and its four slots follow argb's order.
        assertArrayEquals(new double[] {1, 2, 3, 1}, (double[]) soft.get());
        soft.set(Color.rgb(0, 51, 102, 0.25));
        assertEquals(Color.rgb(0, 51, 102, 0.25), soft.ToFXColor());
        assertArrayEquals(new double[] {0, 51, 102, 0.25}, (double[]) soft.get(), 1e-4);
    }
    
    @Test
    void FoldsValuesIntoRange() {
        RainbowSoft2D soft = new RainbowSoft2D();
        // -300 folds to 45 and 510 folds to 255, not 0, so 255 itself stays in range;
        // ColorBeingChecked then holds the fitted 255.
        assertEquals(45, soft.ColorValueFitter(-300));
        assertEquals(1, soft.ColorValueFitter(256));
        assertEquals(255, soft.ColorValueFitter(510));
        assertEquals(255, soft.ColorBeingChecked);
        // Opacity follows the same rule against 1: 1.5 gives 0.5, 2 gives 1 and -0.25 gives 0.25.
        // OpacityBeingChecked ends at 0.25, not at the input -0.25.
        assertEquals(0.5, soft.OpacityValueFitter(1.5));
        assertEquals(1, soft.OpacityValueFitter(2));
        assertEquals(0.25, soft.OpacityValueFitter(-0.25));
        assertEquals(0.25, soft.OpacityBeingChecked);
    }
    
    @Test
    void ReversesAPalette() {
        RainbowSoft2D soft = new RainbowSoft2D();
        Color palette[] = {Color.RED, Color.GREEN, Color.BLUE};
        // The reverser is expected to return a new array and leave its argument in order; an empty
        // palette gives an empty result.
        assertArrayEquals(new Color[] {Color.BLUE, Color.GREEN, Color.RED}, soft.CustomColorsReverser(palette));
        assertArrayEquals(new Color[] {Color.RED, Color.GREEN, Color.BLUE}, palette);
        assertEquals(0, soft.CustomColorsReverser(new Color[0]).length);
    }
    
    /* The frame is 120 × 100 and MagiElite reads the basis at (x+21, y+21); the circle center is (58, 23) */
    static Color MagiElite(RainbowSoft2D Soft, WritableImage Basis, int x, int y, double Location) {
        // Both movements get the same Location and the original image is plain white. The basis
        // passed in is 21 pixels larger each way, so the offset reads stay inside it.
        return Soft.MagiElite(1, Location, Location, 1000, x, y, 1, 24.6, 1, 78, false, 1, 0, 1, 1, false, Basis.getPixelReader(), Image(120, 100, Color.WHITE).getPixelReader(), new Dimension(120, 100), "", Color.WHITE, 0);
    }
    
    @Test
    void PaintsAMagiElitePixel() {
        Color background = Color.rgb(10, 20, 30);
        Color black6 = RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor();
        Color oxylBlue = VibrantColors.OxylBlue.ToFXColor();
        WritableImage basis = Image(141, 121, background);
        // Codes go at the frame position plus 21, so MagiElite finds them at the frame coordinates
        // queried below.
        basis.getPixelWriter().setColor(58+21, 23+21, black6);
        basis.getPixelWriter().setColor(60+21, 23+21, oxylBlue);
        basis.getPixelWriter().setColor(5+21, 90+21, oxylBlue);
        basis.getPixelWriter().setColor(110+21, 95+21, black6);
        RainbowSoft2D soft = new RainbowSoft2D();
        
        // a circle code inside the circle
        Color center = MagiElite(soft, basis, 58, 23, 0);
        // A recolored circle pixel must differ from its code, be kept in fxColor, and change when
        // both movements shift by 250.
        assertNotEquals(black6, center);
        assertEquals(center, soft.fxColor);
        assertNotEquals(center, MagiElite(soft, basis, 58, 23, 250));
        // an outer code outside the circle
        Color outer = MagiElite(soft, basis, 5, 90, 0);
        assertNotEquals(oxylBlue, outer);
        assertNotEquals(outer, MagiElite(soft, basis, 5, 90, 250));
        // an outer code inside the circle tries the outer palette too
        assertNotEquals(oxylBlue, MagiElite(soft, basis, 60, 23, 0));
        // a circle code outside the circle, and no code at all, give the basis color back
        assertEquals(black6, MagiElite(soft, basis, 110, 95, 0));
        assertEquals(background, MagiElite(soft, basis, 100, 90, 0));
    }
    
    /* The frame is 120 × 100; the wheel center is (58, 48) */
    static Color Buddhism(RainbowSoft2D Soft, WritableImage Basis, WritableImage Original, int x, int y, double Location) {
        // Codes are placed at the very coordinates queried below, and the basis and original both
        // match the 120 × 100 frame.
        return Soft.Buddhism(1, Location, Location, 10, 1000, x, y, 1, 100, 24.6, 1, 1, 1, 78, false, 1, 0, 1, 1, false, Basis.getPixelReader(), Original.getPixelReader(), new Dimension(120, 100), "", Color.WHITE, 0);
    }
    
    @Test
    void PaintsABuddhismPixel() {
        Color oxylBlue = VibrantColors.OxylBlue.ToFXColor();
        WritableImage basis = Image(120, 100, Color.rgb(200, 200, 200));
        WritableImage original = Image(120, 100, Color.WHITE);
        basis.getPixelWriter().setColor(10, 5, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(0).ToFXColor());
        basis.getPixelWriter().setColor(20, 5, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(3).ToFXColor());
        basis.getPixelWriter().setColor(70, 48, oxylBlue);
        basis.getPixelWriter().setColor(100, 48, RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor());
        basis.getPixelWriter().setColor(101, 48, RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor());
        original.getPixelWriter().setColor(100, 48, VibrantColors.Magenta.ToFXColor());
        basis.getPixelWriter().setColor(30, 30, RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor());
        basis.getPixelWriter().setColor(40, 40, oxylBlue);
        original.getPixelWriter().setColor(40, 40, VibrantColors.OxylBlue0FF.ToFXColor());
        // (60, 250, 25) lies 3 + 5 + 5 = 13 from NeonGreen, under colorTooSimilarLimit.
        basis.getPixelWriter().setColor(119, 0, Color.rgb(60, 250, 25));
        // one-pixel bars of the same codes, at an edge and not
        basis.getPixelWriter().setColor(0, 7, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(0).ToFXColor());
        basis.getPixelWriter().setColor(119, 7, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(3).ToFXColor());
        basis.getPixelWriter().setColor(90, 0, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(0).ToFXColor());
        basis.getPixelWriter().setColor(90, 60, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(0).ToFXColor());
        basis.getPixelWriter().setColor(95, 99, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(0).ToFXColor());
        basis.getPixelWriter().setColor(95, 40, RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(0).ToFXColor());
        RainbowSoft2D soft = new RainbowSoft2D();
        
        // the bars move with LocationOfStillMovement
        for (int x : new int[] {10, 20}) {
            // Both movements take the value passed as Location, so each bar pixel must change
            // between 0 and 100.
            assertNotEquals(Buddhism(soft, basis, original, x, 5, 0), Buddhism(soft, basis, original, x, 5, 100));
        }
        // a bar's distance is the run of its code, wherever the bar lies
        assertEquals(Buddhism(soft, basis, original, 0, 7, 0), Buddhism(soft, basis, original, 10, 5, 0));
        assertEquals(Buddhism(soft, basis, original, 119, 7, 0), Buddhism(soft, basis, original, 20, 5, 0));
        assertEquals(Buddhism(soft, basis, original, 90, 0, 0), Buddhism(soft, basis, original, 90, 60, 0));
        assertEquals(Buddhism(soft, basis, original, 95, 99, 0), Buddhism(soft, basis, original, 95, 40, 0));
        // the wheel body takes a rainbow color that moves with the sliders
        Color body = Buddhism(soft, basis, original, 70, 48, 0);
        assertNotEquals(oxylBlue, body);
        assertEquals(body, soft.fxColor);
        assertNotEquals(body, Buddhism(soft, basis, original, 70, 48, 50));
        // a diamond right of the center, on magenta and on white
        assertEquals(VibrantColors.Magenta.ToFXColor(), Buddhism(soft, basis, original, 100, 48, 0));
        // wheelDiamondsArray(4) is halfway round the rainbow, position 3 of six, so it is pure
        // cyan (0, 255, 255).
        assertEquals(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray(4).ToFXColor(), Buddhism(soft, basis, original, 101, 48, 0));
        // A fresh RainbowSoft2D is used here; wheel tips on a white original are expected as plain
        // Green.
        assertEquals(VibrantColors.Green.ToFXColor(), Buddhism(new RainbowSoft2D(), basis, original, 30, 30, 0));
        // Where the original already holds OxylBlue0FF over an OxylBlue basis code, that original
        // color is expected back.
        assertEquals(VibrantColors.OxylBlue0FF.ToFXColor(), Buddhism(soft, basis, original, 40, 40, 0));
        // the background, SkyBlue where the basis is close to NeonGreen
        assertEquals(VibrantColors.NeonGreen.ToFXColor(), Buddhism(soft, basis, original, 0, 99, 0));
        assertEquals(VibrantColors.SkyBlue.ToFXColor(), Buddhism(soft, basis, original, 119, 0, 0));
    }
    
    @Test
    void BuddhismHandsOnASemiTransparentBasisPixel() {
        Color pixel = Color.rgb(200, 100, 50, 0.5);
        WritableImage basis = Image(120, 100, pixel);
        WritableImage original = Image(120, 100, Color.rgb(10, 255, 10, 0.5));
        // Every basis and original pixel is half transparent. The painted pixel must keep the
        // basis color and its 0.5 opacity within 0.01 per channel.
        Color painted = Buddhism(new RainbowSoft2D(), basis, original, 0, 0, 0);
        assertEquals(pixel.getRed(), painted.getRed(), 0.01);
        assertEquals(pixel.getGreen(), painted.getGreen(), 0.01);
        assertEquals(pixel.getBlue(), painted.getBlue(), 0.01);
        assertEquals(pixel.getOpacity(), painted.getOpacity(), 0.01);
    }
    
    @Test
    void SetKeepsTheOpacity() {
        RainbowSoft2D soft = new RainbowSoft2D();
        // set with four slots is expected to carry 0.5 into fxColor, and fxColor to equal
        // ToFXColor afterward.
        soft.set(new double[] {255, 0, 0, 0.5});
        assertEquals(0.5, soft.fxColor.getOpacity());
        assertEquals(soft.fxColor, soft.ToFXColor());
    }
}
