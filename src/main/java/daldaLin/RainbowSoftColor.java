/*
 * Holds one color as red, green and blue on a 0-255 scale plus an opacity, and sets it from a
 * cyclic palette. ColorsFunction is the one path that writes a palette color, for the rainbow
 * helpers here and for pattern subclasses. It writes rgb and argb together and never touches the
 * opacity, while ToFXColor is the way out to JavaFX.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class RainbowSoftColor {
    /**
     * Two colors whose red, green and blue differences (0-255) add up to less than this are too
     * similar.
     */
    final static double colorTooSimilarLimit = 60;
    
    /**
     * The six rainbow corners: red, yellow, green, cyan, blue, magenta, and back to red.
     */
    final static Color rainbowColors[] = {Color.RED, Color.YELLOW, Color.LIME, Color.CYAN, Color.BLUE, Color.MAGENTA};
    
    /**
     * Red, green and blue on a 0-255 scale.
     */
    public double rgb[];
    /**
     * Red, green and blue (0-255) in slots 0-2 and opacity (0-1) in slot 3.
     */
    public double argb[];
    
    /**
     * Three slots mean opacity 1; four are taken as they are. The array is copied.
     */
    public RainbowSoftColor(double ARGB[]) {
        // rgb and argb are separate arrays, so a direct write to one never reaches the other; ARGB
        // needs at least three slots.
        rgb = new double[] {ARGB[0], ARGB[1], ARGB[2]};
        argb = new double[] {ARGB[0], ARGB[1], ARGB[2], 1};
        if (ARGB.length > 3) {
            argb[3] = ARGB[3];
        }
    }
    
    public RainbowSoftColor(Color FXColor) {
        // FXColor channels are 0..1, hence the ×255; the products may sit slightly off whole
        // numbers, which ToFXColor rounds away.
        this(new double[] {FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity()});
    }
    
    /* The channels are rounded to whole numbers, so a code color reads back exactly as an image pixel painted with it */
    public Color ToFXColor() {
        // Color.rgb throws IllegalArgumentException for a channel outside 0-255 or an opacity
        // outside 0-1, so argb must be in range before this call.
        return Color.rgb((int) Math.round(argb[0]), (int) Math.round(argb[1]), (int) Math.round(argb[2]), argb[3]);
    }
    
    /**
     * Sets red, green and blue (opacity kept) to the rainbow at RainbowLocation, on a rainbow that
     * spans RainbowInterval and then repeats.
     */
    public void RainbowSoftColorRainbowFunctionAdjusted(double RainbowInterval, double RainbowLocation, double BrightnessMultiplyer, int Gradations) {
        ColorsFunction(rainbowColors, RainbowLocation/RainbowInterval, BrightnessMultiplyer, Gradations);
    }
    
    /* The same rainbow run the other way: the fraction becomes 1 - fraction */
    public void RainbowSoftColorRainbowFunctionReverseAdjusted(double RainbowInterval, double RainbowLocation, double BrightnessMultiplyer, int Gradations) {
        ColorsFunction(rainbowColors, -RainbowLocation/RainbowInterval, BrightnessMultiplyer, Gradations);
    }
    
    /**
     * Sets red, green and blue (opacity kept) to the blend of consecutive Colors at Fraction, where
     * the whole array spans 0..1 cyclically. Gradations above 0 step the fraction down to
     * floor(fraction·Gradations)/Gradations. Each channel is then multiplied by
     * BrightnessMultiplyer and kept at most 255.
     */
    void ColorsFunction(Color Colors[], double Fraction, double BrightnessMultiplyer, int Gradations) {
        // Math.floor rather than a loop, so an infinite or NaN fraction (an interval of 0) ends
        Fraction -= Math.floor(Fraction);
        if (Gradations > 0) {
            // Gradations 4 turns 0.3 into 0.25; Gradations 1 turns every fraction into 0, which is
            // red on the rainbow.
            Fraction = Math.floor(Fraction*Gradations)/Gradations;
        }
        // Fraction 14/60 on six colors gives position 1.4, so c is 1 and blend is 0.4: sixty
        // percent yellow and forty percent lime, which is red 153 and green 255.
        double position = Fraction*Colors.length;
        int c = (int) position;
        double blend = position - c;
        // % also wraps a fraction that rounded up to 1
        Color from = Colors[c % Colors.length];
        Color to = Colors[(c+1) % Colors.length];
        double fromRGB[] = {from.getRed(), from.getGreen(), from.getBlue()};
        double toRGB[] = {to.getRed(), to.getGreen(), to.getBlue()};
        int z = 0;
        while (z<=2) {
            // The channels come from Color as 0..1, hence the ×255, and Math.min caps any
            // brightening at 255.
            rgb[z] = Math.min(255*(fromRGB[z]*(1-blend) + toRGB[z]*blend)*BrightnessMultiplyer, 255);
            argb[z] = rgb[z];
            z++;
        }
    }
    
    /* True when the red, green and blue differences (0-255) add up to less than colorTooSimilarLimit */
    public boolean ColorTooSimilarFunction(Color FXColor1, Color FXColor2) {
        double difference = Math.abs(FXColor1.getRed() - FXColor2.getRed()) + Math.abs(FXColor1.getGreen() - FXColor2.getGreen()) + Math.abs(FXColor1.getBlue() - FXColor2.getBlue());
        // The sum is taken on a 0..3 scale before the ×255. (255, 0, 0) against (235, 20, 0) gives
        // 40, so the two are too similar; a sum of exactly 60 is not.
        return difference*255 < colorTooSimilarLimit;
    }
}
