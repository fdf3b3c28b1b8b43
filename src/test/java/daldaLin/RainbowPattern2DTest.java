/*
 * Checks each pattern's coordinate formula, the folding of movements, the Reversed and Adjusted
 * switches, and blending over a custom palette. All tests share one static pattern object and read
 * its arrays right after each call. They rely on every call overwriting the whole color.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;

import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;

/**
 * With ColorsInterval 60, Period 100 and no movement, a pattern at coordinate c shows the rainbow
 * at 2c over 60, with the opacity running from 0 to 1 along the period: c/100.
 */
class RainbowPattern2DTest {
    
    /**
     * Starts as opaque black; each pattern call replaces all four argb slots, so the order of the
     * tests does not matter.
     */
    static RainbowPattern2D pattern = new RainbowPattern2D(new double[] {0, 0, 0, 1});
    
    static void AssertCoordinate(double Coordinate) {
        // Opacity c/100 matches OpacityBefore 0 and OpacityAfter 1 with still equal to c, which
        // holds for c in 0..100.
        RainbowSoftColor expected = new RainbowSoftColor(new double[] {0, 0, 0, Coordinate/100});
        expected.RainbowSoftColorRainbowFunctionAdjusted(60, 2*Coordinate, 1, 0);
        assertArrayEquals(expected.argb, pattern.argb, 1e-9);
    }
    
    @Test
    void PatternsWorkOutTheirCoordinates() {
        // Stripes use the position itself as the coordinate, here 7.
        pattern.SimpleRainbow(60, 0, 0, 7, 100, 1, 0, 0, 1, false);
        AssertCoordinate(7);
        // (3, -4) lies 5 from the origin.
        pattern.RainbowDiskGradated(60, 0, 0, 3, -4, 100, false, 1, 0, 0, 1, false);
        AssertCoordinate(5);
        // (0, 1) has atan2 π/2, and adding π gives 1.5π.
        pattern.RainbowClockGradated(60, 0, 0, 0, 1, 100, false, 1, 0, 0, 1, false);
        AssertCoordinate(1.5*Math.PI);
        // 100 · (0.5 · 1/10 + 1 · π/2π)
        pattern.RainbowSpiralGradated(60, 0, 0, 1, 0, 100, 0.5, 1, 10, false, 1, 0, 0, 1, false);
        AssertCoordinate(55);
        // 5 px from the center (10, 10), against a half diagonal of 50
        pattern.RainbowStrobeGradated(60, 0, 0, 13, 14, 100, new Dimension(22, 22), new Dimension(10, 10), 50, false, 1, 0, 0, 1, false);
        AssertCoordinate(10);
        // 5 XOR 3 = 6, over a size of 20
        pattern.RainbowCheapFractalGradated(60, 0, 0, -5.5, 3, 100, 20, false, 1, 0, 0, 1, false);
        AssertCoordinate(30);
    }
    
    @Test
    void MovementsFoldIntoThePeriodAndOnlyStillMovesTheOpacity() {
        // still 5 + 110 → 15, transition 5 - 80 → 25: the rainbow at 40, opacity 15/100
        pattern.SimpleRainbow(60, 110, -80, 5, 100, 1, 0, 0, 1, false);
        RainbowSoftColor expected = new RainbowSoftColor(new double[] {0, 0, 0, 0.15});
        expected.RainbowSoftColorRainbowFunctionAdjusted(60, 40, 1, 0);
        assertArrayEquals(expected.argb, pattern.argb, 1e-9);
        // the five-argument form is opaque
        pattern.SimpleRainbow(60, 110, -80, 5, 100);
        assertEquals(1, pattern.argb[3]);
    }
    
    @Test
    void ReversedAndAdjustedApply() {
        // coordinate 5: the rainbow at 10, reversed to 50 (magenta)
        pattern.RainbowDiskGradated(60, 0, 0, 3, 4, 100, true, 1, 0, 1, 1, false);
        assertEquals(Color.MAGENTA, pattern.ToFXColor());
        // brightness 0 and gradations count only where Adjusted is true
        pattern.RainbowDiskGradated(60, 0, 0, 3, 4, 100, false, 0, 0, 1, 1, false);
        assertEquals(Color.YELLOW, pattern.ToFXColor());
        // With Adjusted, one gradation floors 1/6 to 0, which is red, and brightness 0.5 halves
        // its 255.
        pattern.RainbowDiskGradated(60, 0, 0, 3, 4, 100, false, 0.5, 1, 1, 1, true);
        assertArrayEquals(new double[] {127.5, 0, 0}, pattern.rgb, 1e-9);
    }
    
    @Test
    void ClockBlendsBetweenTheGivenColors() {
        // (-1, 0) lies at 2π; still and transition add up to 4π, a sixth of 24π: halfway from
        // Green to SimpleBlue
        pattern.RainbowClockGradated(24*Math.PI, 0, 0, -1, 0, 100, VibrantColorCombos.GreenBlueGreenFXcolors, false, 1, 0, 1, 1, false);
        // A period of 100 exceeds 2π, so neither term folds.
        assertArrayEquals(new double[] {0, 127.5, 127.5}, pattern.rgb, 1e-9);
        // reversed, a sixth becomes five sixths: in the last third, from Green back to Green
        pattern.RainbowClockGradated(24*Math.PI, 0, 0, -1, 0, 100, VibrantColorCombos.GreenBlueGreenFXcolors, true, 1, 0, 1, 1, false);
        // Position 2.5 gives c = 2, which blends Colors[2] with Colors[0] through the % wrap; both
        // are Green, so the result is pure green.
        assertArrayEquals(new double[] {0, 255, 0}, pattern.rgb, 1e-9);
    }
}
