/*
 * Colors one pixel by reducing its position to one scalar coordinate and mapping that onto a
 * repeating palette. Each public pattern method works the coordinate out from x and y: a distance,
 * an angle, a spiral mix, a distance from a given center, or an XOR of whole parts. It passes the
 * coordinate to PatternColor, which shifts it by two movements, folds both into one period, calls
 * the inherited ColorsFunction and then writes the opacity. The result lives only in the object's
 * rgb and argb arrays, so every call overwrites the last pixel, and the caller must read them or
 * ToFXColor before the next call.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * A RainbowSoftColor that a pattern method sets to the color of one pixel. Each method works out
 * a coordinate for the pixel and hands it to PatternColor.
 */
public class RainbowPattern2D extends RainbowSoftColor {
    
    /**
     * Takes the starting color as RainbowSoftColor does; every pattern call then overwrites red,
     * green, blue and opacity.
     */
    public RainbowPattern2D(double ARGB[]) {
        super(ARGB);
    }
    
    /**
     * The shared step: still and transition are Coordinate plus each movement, folded into
     * 0..Period. The color is Colors at (still + transition)/ColorsInterval, and the opacity runs
     * from OpacityBefore to OpacityAfter along the period. Brightness and gradations apply only
     * where Adjusted is true.
     */
    void PatternColor(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double Coordinate, double Period, Color Colors[], boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // Math.floor also folds negatives: 5 - 80 = -75, minus floor(-0.75)·100, gives 25, where %
        // would leave -75.
        double still = Coordinate + LocationOfStillMovement;
        still -= Math.floor(still/Period)*Period;
        double transition = Coordinate + LocationOfColorMovement;
        transition -= Math.floor(transition/Period)*Period;
        
        // With no movement both terms equal the coordinate, so coordinate 7 on interval 60 gives
        // 14/60.
        double fraction = (still + transition)/ColorsInterval;
        // Negation is enough because ColorsFunction folds the fraction into 0..1, so -1/6 becomes
        // 5/6.
        if (Reversed) {
            fraction = -fraction;
        }
        if (Adjusted) {
            ColorsFunction(Colors, fraction, BrightnessMultiplyer, Gradations);
        } else {
            // Brightness 1 and 0 gradations leave the blend unchanged.
            ColorsFunction(Colors, fraction, 1, 0);
        }
        // Only still sets the opacity, so LocationOfColorMovement moves the hue alone.
        // still/Period stays in 0..1, so argb[3] stays in the range Color.rgb needs whenever both
        // opacities lie in 0..1.
        argb[3] = OpacityBefore + (OpacityAfter - OpacityBefore)*still/Period;
    }
    
    /* Stripes along Position */
    public void SimpleRainbow(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double Position, double Period, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Position, Period, rainbowColors, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    public void SimpleRainbow(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double Position, double Period) {
        SimpleRainbow(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Position, Period, 1, 0, 1, 1, false);
    }
    
    /* Rings around the center */
    public void RainbowDiskGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // x and y must already be relative to the ring center; (3, -4) gives 5.
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Math.sqrt(x*x + y*y), Period, rainbowColors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    /* Sectors like clock hands: the angle 0..2π */
    public void RainbowClockGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        RainbowClockGradated(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, x, y, Period, rainbowColors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    /* The clock blending between the given Colors in place of the rainbow */
    public void RainbowClockGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, Color Colors[], boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // atan2 lies in (-π, π], so adding π gives (0, 2π] with the seam on the negative x axis;
        // (0, 1) gives 1.5π.
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Math.atan2(y, x) + Math.PI, Period, Colors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    public void RainbowSpiralGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // A full turn adds NumberOfSpirals periods, and reaching the radius
        // HalfSreenDiagionalLength adds SpiralFactor periods. (1, 0) with factor 0.5, one spiral
        // and length 10 gives 0.05 + 0.5 = 0.55.
        double spiral = SpiralFactor*Math.sqrt(x*x + y*y)/HalfSreenDiagionalLength + NumberOfSpirals*(Math.atan2(y, x) + Math.PI)/(2*Math.PI);
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Period*spiral, Period, rainbowColors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    /* x and y are pixel coordinates here: one period runs from the center to a corner */
    public void RainbowStrobeGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // Scaled so that HalfSreenDiagionalLength spans one Period: 5 pixels from the center
        // against a length of 50 gives 10 when the period is 100.
        double distance = Math.sqrt(Math.pow(x-HalfedDim.width, 2) + Math.pow(y-HalfedDim.height, 2));
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Period*distance/HalfSreenDiagionalLength, Period, rainbowColors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
    
    /* The whole parts of |x| and |y| XORed, which draws nested squares */
    public void RainbowCheapFractalGradated(double ColorsInterval, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double Period, double Size, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
        // abs comes before the cast, so -5.5 becomes 5 rather than -5 and the pattern mirrors
        // across both axes; the int cast truncates toward zero.
        int fractal = ((int) Math.abs(x)) ^ ((int) Math.abs(y));
        PatternColor(ColorsInterval, LocationOfStillMovement, LocationOfColorMovement, Period*fractal/Size, Period, rainbowColors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
    }
}
