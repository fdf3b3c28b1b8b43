/*
 * Factory methods for the exact colors used as codes in a basis image, grouped by scheme in static
 * nested classes. Every call builds a new RainbowSoftColor with opacity 1, so a caller may change
 * the result without affecting later calls. ToFXColor gives the Color to write into image pixels
 * or to compare with them.
 */
package daldaLin;

/**
 * The code colors that a basis image is drawn in, one set a scheme. All are opaque, and none
 * equals another code of its scheme or a VibrantColors value.
 */
public class RainbowSoftColorCodesSets {
    
    public static class BuddhismSchemeSet {
        /* Black with a touch of the named color, one code a bar: Index 0..17 for the horizontal bars */
        public static RainbowSoftColor blackBlue(int Index) {
            // The +1 keeps Index 0 off (0, 0, 0). Index 0..17 gives blue 1..18, and an Index above
            // 254 would give a channel that ToFXColor rejects.
            return new RainbowSoftColor(new double[] {0, 0, Index+1});
        }
        
        public static RainbowSoftColor blackRed(int Index) {
            return new RainbowSoftColor(new double[] {Index+1, 0, 0});
        }
        
        /* Index 0..3 for the vertical bars */
        public static RainbowSoftColor blackGreen(int Index) {
            return new RainbowSoftColor(new double[] {0, Index+1, 0});
        }
        
        public static RainbowSoftColor blackPurple(int Index) {
            // Red and blue rise together, so Index 3 is (4, 0, 4), unlike blackRed or blackBlue at
            // any Index.
            return new RainbowSoftColor(new double[] {Index+1, 0, Index+1});
        }
        
        public static RainbowSoftColor wheelDiamonds() {
            return new RainbowSoftColor(new double[] {255, 128, 0});
        }
        
        public static RainbowSoftColor wheelRods() {
            return new RainbowSoftColor(new double[] {128, 64, 0});
        }
        
        public static RainbowSoftColor wheelEnds() {
            return new RainbowSoftColor(new double[] {64, 32, 0});
        }
        
        public static RainbowSoftColor wheelOuterRing() {
            // The three rings share green 128 and differ only in blue: 64, 96 and 128.
            return new RainbowSoftColor(new double[] {0, 128, 64});
        }
        
        public static RainbowSoftColor wheelMiddleRing() {
            return new RainbowSoftColor(new double[] {0, 128, 96});
        }
        
        public static RainbowSoftColor wheelInnerRing() {
            return new RainbowSoftColor(new double[] {0, 128, 128});
        }
        
        public static RainbowSoftColor wheelTips() {
            return new RainbowSoftColor(new double[] {255, 255, 0});
        }
        
        /* The eight diamond colors, Index 0..7: the rainbow at eight even steps */
        public static RainbowSoftColor wheelDiamondsArray(int Index) {
            RainbowSoftColor diamond = new RainbowSoftColor(new double[] {0, 0, 0});
            // An Index over an interval of 8 puts the colors an eighth of the rainbow apart. Index
            // 1 is 6/8 of the way from red to yellow, (255, 191.25, 0), which ToFXColor rounds to
            // (255, 191, 0); the opacity stays 1 from the constructor.
            diamond.RainbowSoftColorRainbowFunctionAdjusted(8, Index, 1, 0);
            return diamond;
        }
    }
    
    public static class MagiEliteSchemeSet {
        public static RainbowSoftColor black6() {
            return new RainbowSoftColor(new double[] {6, 6, 6});
        }
        
        public static RainbowSoftColor white1() {
            // The whites count down one step at a time from 254, just below VibrantColors.White.
            return new RainbowSoftColor(new double[] {254, 254, 254});
        }
        
        public static RainbowSoftColor white2() {
            return new RainbowSoftColor(new double[] {253, 253, 253});
        }
        
        public static RainbowSoftColor white3() {
            return new RainbowSoftColor(new double[] {252, 252, 252});
        }
        
        public static RainbowSoftColor white4() {
            return new RainbowSoftColor(new double[] {251, 251, 251});
        }
    }
}
