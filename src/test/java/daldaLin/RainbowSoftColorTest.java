/*
 * Tests the rainbow functions of RainbowSoftColor and its conversions to and from JavaFX colors.
 * The Rainbow helper drives a rainbow function and returns argb, whose first three values must
 * also appear in rgb. The tests check where the rainbow wraps, runs in reverse, steps into
 * gradations and scales with brightness. Other tests cover an interval of zero, exact rounding
 * back to a pixel's color, and the similarity check.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

class RainbowSoftColorTest {
    
    /* The rainbow over an interval of 60, on a color whose opacity 0.5 must be kept */
    static double[] Rainbow(double Location, boolean Reversed, double BrightnessMultiplyer, int Gradations) {
        // The fourth value is the opacity 0.5, which every expected array below keeps in its last
        // place.
        RainbowSoftColor color = new RainbowSoftColor(new double[] {1, 2, 3, 0.5});
        if (Reversed) {
            color.RainbowSoftColorRainbowFunctionReverseAdjusted(60, Location, BrightnessMultiplyer, Gradations);
        } else {
            color.RainbowSoftColorRainbowFunctionAdjusted(60, Location, BrightnessMultiplyer, Gradations);
        }
        // rgb must hold the same red, green and blue as argb after either function.
        assertArrayEquals(new double[] {color.argb[0], color.argb[1], color.argb[2]}, color.rgb);
        return color.argb;
    }
    
    @Test
    void RainbowRunsThroughSixPartsAndRepeats() {
        assertArrayEquals(new double[] {255, 0, 0, 0.5}, Rainbow(0, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 127.5, 0, 0.5}, Rainbow(5, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 255, 0, 0.5}, Rainbow(10, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {0, 255, 0, 0.5}, Rainbow(20, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {0, 255, 255, 0.5}, Rainbow(30, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {0, 0, 255, 0.5}, Rainbow(40, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 0, 255, 0.5}, Rainbow(50, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 0, 127.5, 0.5}, Rainbow(55, false, 1, 0), 1e-9);
        // Locations wrap by the interval, so 125 gives the same color as 5, and -10 below the same
        // as 50.
        assertArrayEquals(new double[] {255, 127.5, 0, 0.5}, Rainbow(125, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 0, 255, 0.5}, Rainbow(-10, false, 1, 0), 1e-9);
    }
    
    @Test
    void ReverseGradationsAndBrightness() {
        // Reversed, location 10 gives the color that the forward run gives at 50.
        assertArrayEquals(new double[] {255, 0, 255, 0.5}, Rainbow(10, true, 1, 0), 1e-9);
        assertArrayEquals(new double[] {255, 0, 0, 0.5}, Rainbow(0, true, 1, 0), 1e-9);
        // 17/60 steps down to 1/4 with four gradations, and to 0 with two
        assertArrayEquals(new double[] {76.5, 255, 0, 0.5}, Rainbow(17, false, 1, 0), 1e-9);
        assertArrayEquals(new double[] {127.5, 255, 0, 0.5}, Rainbow(17, false, 1, 4), 1e-9);
        assertArrayEquals(new double[] {255, 0, 0, 0.5}, Rainbow(17, false, 1, 2), 1e-9);
        // Red of 255 doubled is held at 255, and green of 127.5 doubled reaches 255.
        assertArrayEquals(new double[] {255, 255, 0, 0.5}, Rainbow(5, false, 2, 0), 1e-9);
        assertArrayEquals(new double[] {127.5, 63.75, 0, 0.5}, Rainbow(5, false, 0.5, 0), 1e-9);
    }
    
    @Test
    void AnIntervalOfZeroEnds() {
        RainbowSoftColor color = new RainbowSoftColor(new double[] {0, 0, 0});
        // With an interval of 0, both calls must return within five seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            color.RainbowSoftColorRainbowFunctionAdjusted(0, 5, 1, 0);
            color.RainbowSoftColorRainbowFunctionReverseAdjusted(0, 0, 1, 2);
        });
        // The color was built without an opacity value, and it comes back fully opaque.
        assertEquals(1, color.ToFXColor().getOpacity());
    }
    
    @Test
    void ToFXColorGivesBackAPixelsColorExactly() {
        Color pixel = Color.rgb(57, 255, 20, 0.6);
        assertEquals(pixel, new RainbowSoftColor(pixel).ToFXColor());
        // 57.2 and 254.8 must round to the same 0-255 steps as the pixel.
        assertEquals(pixel, new RainbowSoftColor(new double[] {57.2, 254.8, 20, pixel.getOpacity()}).ToFXColor());
    }
    
    @Test
    void ColorsTooSimilarAddUpBelowTheLimit() {
        RainbowSoftColor color = new RainbowSoftColor(new double[] {0, 0, 0});
        Color neonGreen = VibrantColors.NeonGreen.ToFXColor();
        // (77, 245, 40) counts as too similar to NeonGreen, while (87, 225, 50) does not.
        assertTrue(color.ColorTooSimilarFunction(neonGreen, Color.rgb(77, 245, 40)));
        assertFalse(color.ColorTooSimilarFunction(neonGreen, Color.rgb(87, 225, 50)));
        assertFalse(color.ColorTooSimilarFunction(neonGreen, VibrantColors.SkyBlue.ToFXColor()));
    }
}
