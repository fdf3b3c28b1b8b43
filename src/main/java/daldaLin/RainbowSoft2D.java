/*
 * Computes the color of one pixel for slider-driven rainbow pictures. It reads a template pixel,
 * finds which marked region that pixel belongs to, and turns the pixel's position and two slider
 * locations into a color. Buddhism and MagiElite compare the template pixel against fixed color
 * codes (Buddhism also checks a second image), hand the geometry to a RainbowPattern2D or a
 * RainbowSoftColor, and return the Color they produce. Both leave the result in the public fields
 * rgb, argb and fxColor and in the rainbowSoftColor object it came from. The constructors, the
 * setters and ToFXColor(double[]) first bring raw channel arrays into range with ColorValueFitter
 * and OpacityValueFitter. Several fields, including coreVariableStill, coreTranisitionVariable and
 * the diamond slots, keep their values between calls, so one result can depend on the call before
 * it.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Holds one working color in several mirrored forms: rgb, argb, fxColor and rainbowSoftColor. Most
 * methods replace all of them together, and callers read the public fields after a call instead of
 * getting them back separately.
 */
public class RainbowSoft2D {
    /**
     * Red, green and blue on a 0 to 255 scale. Buddhism and MagiElite assign rainbowSoftColor.rgb
     * here, so after those calls this is the same array object as that instance's field. In-place
     * writes, such as those in ToFXColor(double[]) or set(double[]), then change both.
     */
    public double rgb[] = {0, 0, 0};
    /**
     * Despite the name, indices 0 to 2 hold red, green and blue on a 0 to 255 scale, and index 3
     * holds opacity on a 0 to 1 scale; every method here uses that order. The field may be a fresh
     * array, the array shared with rainbowSoftColor, or, after set(double[]), the caller's own
     * array.
     */
    public double argb[] = {0, 0, 0, 1};
    /**
     * The Color last produced. The constructors, both ToFXColor methods, the two pattern methods
     * and the setters refresh it.
     */
    public Color fxColor;
    /**
     * Starts as a two-color default. Each CustomColorsReverser call replaces it with the reversed
     * array, and that same array object is what the call returns.
     */
    public Color fxColorArray[] = {Color.PINK, Color.SKYBLUE};
    
    public RainbowSoftColorCodesSets rainbowSoftColorCodesSets;
    
    /**
     * Scratch value of ColorValueFitter; after a call it still holds the last fitted channel, a
     * value from 0 to 255.
     */
    public double ColorBeingChecked;
    /**
     * Scratch value of OpacityValueFitter, left holding the last fitted opacity from 0 to 1.
     */
    public double OpacityBeingChecked;
    
    public double sliderValue;
    
    public double originalFormulaValue;
    
    public double numberOfTransitions;
    
    /**
     * Position of the current pixel within the matched region's rainbow interval, driven by the
     * still slider. As a field it keeps its value between calls, and the wheel-tips branch of
     * Buddhism reads it without setting it.
     */
    public double coreVariableStill;
    /**
     * Counterpart of coreVariableStill, driven by the color slider. Buddhism adds the two values
     * to place a pixel in its interval, and this value also persists across calls.
     */
    public double coreTranisitionVariable;
    
    /**
     * Current working color. Most branches replace it with a new instance. The rainbow-function
     * step of Buddhism and its too-similar test instead call methods on the instance left by the
     * previous call.
     */
    public RainbowSoftColor rainbowSoftColor;
    /**
     * Pattern generator reused for every pixel. Each pattern call here is followed at once by
     * ToFXColor on it, and that Color becomes the new rainbowSoftColor. No shown code reassigns
     * this field after construction.
     */
    public RainbowPattern2D pattern2D;
    
    /**
     * Horizontal bar indices run from 0 to this value inclusive, so Buddhism tests 18 blue/red
     * pairs. The bar at this last index gets 8 added to its measured distance.
     */
    final static int maxIndexOfHorizontalColorBars = 17;
    /**
     * Vertical bar indices run from 0 to 3 inclusive, giving four green/purple pairs, with no
     * extra distance for the last one.
     */
    final static int maxIndexOfVerticalColorBars = 3;
    
    /**
     * Index of the bar being tested in Buddhism; reset to 0 before each of the two bar loops.
     */
    int colorBarIndex;
    /**
     * Column or row being examined while walking outward from the pixel along a matched bar.
     */
    int colorBarCheck;
    /**
     * Number of consecutive pixels of the matched bar color, counted from the pixel through to the
     * end of that run. It is at least 1 once a match is found.
     */
    int colorBarDistance;
    
    /**
     * Diamond slot 0 to 7 for the still slider. The position rules leave it untouched when a
     * diamond pixel fits none of them, so the value from an earlier call is then reused.
     */
    int eightColorDiamondsIndexStill;
    /**
     * Diamond slot for the color slider, copied from the still slot before both are shifted.
     */
    int eightColorDiamondsIndexMoving;
    /**
     * Sum of the two shifted slots, reduced into 0 to 7; it selects the wheelDiamondsArray entry.
     */
    int eightColorDiamondsIndex;
    
    /* Constructor */
    public RainbowSoft2D(Color FXColor) {
        // initializing variables
        ColorBeingChecked = 0;
        OpacityBeingChecked = 1;
        
        sliderValue = 0;
        originalFormulaValue = 0;
        numberOfTransitions = 0;
        coreVariableStill = 0;
        coreTranisitionVariable = 0;
        
        // Opaque-black placeholders, so neither reference is null. rainbowSoftColor is rebuilt
        // from FXColor further down, while pattern2D keeps this instance for the object's whole
        // life.
        rainbowSoftColor = new RainbowSoftColor(new double[] {0,0,0,1});
        pattern2D = new RainbowPattern2D(new double[] {0,0,0,1});
        
        colorBarIndex = 0;
        colorBarCheck = 0;
        colorBarDistance = 0;
        
        // Both diamond slots start at 0, and eightColorDiamondsIndex keeps Java's default of 0.
        eightColorDiamondsIndexStill = 0;
        eightColorDiamondsIndexMoving = 0;
        
        /* Putting a FXColor into an instance */
        fxColor = FXColor;
        
        /* rainbowSoftColor is an instance of RainbowSoftColor, which stores just the ARGB info of a FXColor */
        rainbowSoftColor = new RainbowSoftColor(FXColor);
        
        /* Putting the RGB data of the passedd Color into rgb array, range 0<=value<=255 */
        rgb = new double[] 
        {
            FXColor.getRed()*255, 
            FXColor.getGreen()*255, 
            FXColor.getBlue()*255
        };
        /* Putting the ARGB data of fxColor into the argb array, range 0<=value<=255 */
        argb = new double[] 
        {
            FXColor.getRed()*255, 
            FXColor.getGreen()*255, 
            FXColor.getBlue()*255, 
            FXColor.getOpacity()
        };
    }
    
    /**
     * Builds the color from an array in red, green, blue and optional opacity order. The fitters
     * fold channels into 0 to 255 and opacity into 0 to 1. An array of exactly three elements gets
     * opacity 1, and one shorter than three throws ArrayIndexOutOfBoundsException.
     */
    public RainbowSoft2D(double ARGB[]) {
        // initializing variables
        ColorBeingChecked = 0;
        OpacityBeingChecked = 1;
        
        sliderValue = 0;
        originalFormulaValue = 0;
        numberOfTransitions = 0;
        coreVariableStill = 0;
        coreTranisitionVariable = 0;
        
        // Same placeholders as the Color constructor; rainbowSoftColor is replaced from the fitted
        // argb below.
        rainbowSoftColor = new RainbowSoftColor(new double[] {0,0,0,1});
        pattern2D = new RainbowPattern2D(new double[] {0,0,0,1});
        
        // The loop writes into the arrays made by the field initializers, which already exist when
        // the constructor body runs. Example: {-300, 510, 100} becomes 300 − 255 = 45, then 510 −
        // 255 = 255, then 100 unchanged.
        int z = 0;
        while (z<=2) {
            rgb[z] = ColorValueFitter(ARGB[z]);
            argb[z] = ColorValueFitter(ARGB[z]);
            z++;
        }
        // Three-element input: argb is rebuilt with opacity 1. Refitting the values taken from rgb
        // leaves them unchanged, since they already lie in 0 to 255.
        if (ARGB.length == 3) {
            argb = new double[4];
            z = 0;
            while (z<=2) {
                argb[z] = ColorValueFitter(rgb[z]);
                z++;
            }
            argb[3] = 1;
        } else {
            // Example: an opacity of 1.5 becomes 0.5, and −0.25 becomes 0.25. Elements past index
            // 3 are ignored.
            argb[3] = OpacityValueFitter(ARGB[3]);
        }
        
        // The fitted argb drives rainbowSoftColor, and fxColor is taken from that instance, so all
        // forms start from the same values.
        rainbowSoftColor = new RainbowSoftColor(argb);
        
        fxColor = rainbowSoftColor.ToFXColor();
    }
    
    /**
     * Opaque black: rgb is all zeros and argb is {0, 0, 0, 1}.
     */
    public RainbowSoft2D() {
        // initializing variables
        ColorBeingChecked = 0;
        OpacityBeingChecked = 1;
        
        sliderValue = 0;
        originalFormulaValue = 0;
        numberOfTransitions = 0;
        coreVariableStill = 0;
        coreTranisitionVariable = 0;
        
        rainbowSoftColor = new RainbowSoftColor(new double[] {0,0,0,1});
        pattern2D = new RainbowPattern2D(new double[] {0,0,0,1});
        
        rgb = new double[] {0,0,0};
        argb = new double[] {0,0,0,1};
        // rainbowSoftColor is built from the three-element rgb array, not from argb.
        rainbowSoftColor = new RainbowSoftColor(rgb);
        fxColor = rainbowSoftColor.ToFXColor();
    }
    
    /* This ToFXColor converts the stored ARGB data back into a Color form */
    public Color ToFXColor() {
        // Only fxColor is refreshed here; rgb and argb keep whatever they held.
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    
    /**
     * Replaces the stored color with the given array, using the array constructor's fitting rules,
     * and returns the resulting Color. Unlike ToFXColor(), it changes rgb, argb, rainbowSoftColor
     * and fxColor.
     */
    public Color ToFXColor(double ARGB[]) {
        int z = 0;
        while (z<=2) {
            // These are in-place writes. If rgb or argb currently share an array with the previous
            // rainbowSoftColor or with a caller (after set(double[])), that array is changed too,
            // before rainbowSoftColor is replaced.
            rgb[z] = ColorValueFitter(ARGB[z]);
            argb[z] = ColorValueFitter(ARGB[z]);
            z++;
        }
        // A three-element array gets a new argb with opacity 1. A longer one has its opacity
        // folded into 0 to 1; for example, 2.5 becomes 0.5.
        if (ARGB.length == 3) {
            argb = new double[4];
            z = 0;
            while (z<=2) {
                argb[z] = ColorValueFitter(rgb[z]);
                z++;
            }
            argb[3] = 1;
        } else {
            argb[3] = OpacityValueFitter(ARGB[3]);
        }
        
        rainbowSoftColor = new RainbowSoftColor(argb);
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    
    /**
     * Returns the color of pixel (x, y), reading BasisPR as the region template and OrigionalPR as
     * a second image, with LocationOfStillMovement and LocationOfColorMovement moving the pattern.
     * Checks run in a fixed order and the first match returns: horizontal bars, vertical bars,
     * then the wheel regions and the fallbacks. Matches compare opacity, red, green and blue for
     * exact equality. Every return path stores the result in rgb, argb and fxColor first.
     */
    public Color Buddhism(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double SliderInterval, double FullSliderRunThrough, int x, int y, double RepeatFactor, double LengthOfColorBar, double SpiralFactor, double NumberOfSpirals, double SuckInExponentialness, double SuckInDivisor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color ColorTooSimilarReplacementColor, double ColorDifference) {
        Dimension HalfedDim = new Dimension();
        // Integer division runs before Math.round, so the half size is truncated: 1920 by 1080
        // gives 959 by 539. radialDistance adds 1 back (960 by 540). The angle and radius formulas
        // below measure from (HalfedDim.width − 1, HalfedDim.height − 1), here (958, 538).
        HalfedDim.width = Math.round((Dim.width+1)/2-1);
        HalfedDim.height = Math.round((Dim.height+1)/2-1);
        /*This is the colors formula, which is based on finding the radial distance on the screen, then multiplying that by pi, which gives an approx circumfrence that fits well for creating all the colors to a diamater or diagional computed the same precise distance*/
        double radialDistance = Math.pow( ( Math.pow(HalfedDim.width+1,2) + Math.pow(HalfedDim.height+1,2) ), 0.5);
        
        // Length of the matched wheel region's rainbow interval. It stays 0 when no wheel region
        // sets it.
        double rainbowIntervalVariable =  0;
        // Period of the wheel-body angle value. In the 1920 by 1080 example, radialDistance =
        // √(960² + 540²) ≈ 1101.45, so fullAngle ≈ 3460.3.
        double fullAngle = Math.PI * radialDistance;
        // colorDisplacement stays 0 throughout, so in the chrysanthemum wrap it neither shifts nor
        // shortens the period.
        double colorDisplacement = 0;
        // Sets the chrysanthemum period, 2π·60 ≈ 376.99, and also scales that branch's angle and
        // radius terms.
        double chrysanthemumRadius = 60;
        double radialVariableDistance = 0;
        double angleVariableStill = 0;
        double radiusVariableStill = 0;
        double angleVariableTransitioning = 0;
        double radiusVariableTransitioning = 0;
        
        // Pixel radii and thicknesses of the three rings. Each ring's value is wrapped into its
        // own thickness.
        int outerRingRadius = 293;
        int outerRingThickness = 72;
        int middleRingRadius = 88;
        int middleRingThickness = 20;
        int innerRingRadius = 66;
        int innerRingThickness = 18;
        
        // Starts true and is cleared only when the pixel matches no wheel region and lies more
        // than 47 pixels from the center.
        boolean someTargetColorHit = true;
        boolean someTargetColorInTheCenterHit = false;
        boolean greenBlueGreenUsed = false;
        boolean otherBrowserColorHit = false;
        boolean makePixelTransparent = false;
        // Set by the diamond and tip branches and acted on only after the OxylBlue0FF check.
        boolean aWheelDiamondHit = false;
        boolean wheelTipsHit = false;
        
        int transparentNum = 0;
        
        // For each index, the blue bar is tested before the red bar, and all 18 horizontal indices
        // are tried before any vertical one.
        colorBarIndex = 0;
        /*These check if the color is one of the target colors*/
        while (colorBarIndex <= maxIndexOfHorizontalColorBars) {
            // Black/Blue
            // going through every opacity first to cause the greatest tiem savings
            if (BasisPR.getColor(x, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) {
                // going through red
                if (BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) {
                    // going through green
                    if (BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) {
                        // going through blue
                        if (BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue()) {
                            // Walks left from x while pixels keep exactly the same bar color,
                            // counting them. Example: a blue run starting at column 100 and a
                            // pixel at column 104 visit 104, 103, 102, 101 and 100, so the
                            // distance is 5. The test against 0 stops the walk at the image edge.
                            colorBarDistance = 0;
                            colorBarCheck = x;
                            while (colorBarCheck >= 0) {
                                if (BasisPR.getColor(colorBarCheck, y).getOpacity() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) {
                                    break;
                                }
                                // going through red
                                if (BasisPR.getColor(colorBarCheck, y).getRed() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) {
                                    break;
                                }
                                // going through green
                                if (BasisPR.getColor(colorBarCheck, y).getGreen() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) {
                                    break;
                                }
                                // going through blue
                                if (BasisPR.getColor(colorBarCheck, y).getBlue() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue()) {
                                    break;
                                }
                                colorBarDistance++;
                                colorBarCheck--;
                            }
                            // Only the bar at index 17 gets this extra 8, so the same run length
                            // yields a distance 8 larger there.
                            if (colorBarIndex == maxIndexOfHorizontalColorBars) {
                                colorBarDistance += 8;
                            }
                            // The offset grows with the bar index as
                            // (index+1)^SuckInExponentialness and with the slider fraction
                            // LocationOfStillMovement/FullSliderRunThrough. Example: length 100,
                            // exponent 1, divisor 1, index 2, slider at halfway gives 100·3·0.5 =
                            // 150. Bars counted toward x = 0 subtract it, and those counted toward
                            // Dim.width add it, so the two sets shift in opposite directions.
                            coreVariableStill = colorBarDistance - ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfStillMovement/FullSliderRunThrough;
                            coreTranisitionVariable = colorBarDistance - ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfColorMovement/FullSliderRunThrough;
                            // Folds both values into 0 to LengthOfColorBar. Example with length
                            // 100: −150 becomes 50 and 230 becomes 30. The loops assume
                            // LengthOfColorBar is positive; at zero or below, a negative start
                            // never reaches 0.
                            while (coreVariableStill < 0) {
                                coreVariableStill += LengthOfColorBar;
                            }
                            while (coreVariableStill > LengthOfColorBar) {
                                coreVariableStill -= LengthOfColorBar;
                            }
                            while (coreTranisitionVariable < 0) {
                                coreTranisitionVariable += LengthOfColorBar;
                            }
                            while (coreTranisitionVariable > LengthOfColorBar) {
                                coreTranisitionVariable -= LengthOfColorBar;
                            }

                            // Passes pattern2D an interval of LengthOfColorBar scaled by
                            // ColorsFactor/RepeatFactor, the two wrapped positions, the raw
                            // distance, and LengthOfColorBar scaled the inverse way. Example:
                            // length 100, ColorsFactor 2 and RepeatFactor 4 give 50 and 200.
                            pattern2D.SimpleRainbow((LengthOfColorBar*ColorsFactor)/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor );
                            // The pattern's Color becomes a new RainbowSoftColor, and its arrays
                            // are adopted by reference, so all the forms match.
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            // Black/Red
            // going through every opacity first to cause the greatest tiem savings
            if (BasisPR.getColor(x, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) {
                // going through red
                if (BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) {
                    // going through green
                    if (BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) {
                        // going through blue
                        if (BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue()) {
                            // Mirror of the blue scan: it walks right from x and stops before
                            // Dim.width, counting from the pixel to the right end of the red run.
                            colorBarDistance = 0;
                            colorBarCheck = x;
                            while (colorBarCheck < Dim.width) {
                                if (BasisPR.getColor(colorBarCheck, y).getOpacity() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) {
                                    break;
                                }
                                // going through red
                                if (BasisPR.getColor(colorBarCheck, y).getRed() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) {
                                    break;
                                }
                                // going through green
                                if (BasisPR.getColor(colorBarCheck, y).getGreen() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) {
                                    break;
                                }
                                // going through blue
                                if (BasisPR.getColor(colorBarCheck, y).getBlue() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue()) {
                                    break;
                                }
                                colorBarDistance++;
                                colorBarCheck++;
                            }
                            if (colorBarIndex == maxIndexOfHorizontalColorBars) {
                                colorBarDistance += 8;
                            }
                            
                            coreVariableStill = colorBarDistance + ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfStillMovement/FullSliderRunThrough;
                            coreTranisitionVariable = colorBarDistance + ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfColorMovement/FullSliderRunThrough;
                            while (coreVariableStill < 0) {
                                coreVariableStill += LengthOfColorBar;
                            }
                            while (coreVariableStill > LengthOfColorBar) {
                                coreVariableStill -= LengthOfColorBar;
                            }
                            while (coreTranisitionVariable < 0) {
                                coreTranisitionVariable += LengthOfColorBar;
                            }
                            while (coreTranisitionVariable > LengthOfColorBar) {
                                coreTranisitionVariable -= LengthOfColorBar;
                            }

                            // Same pattern call as for the blue bars; only the scan direction and
                            // the sign of the offset differ.
                            pattern2D.SimpleRainbow((LengthOfColorBar*ColorsFactor)/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor );
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            colorBarIndex++;
        }
        
        // Vertical bars: indices 0 to 3, green tested before purple for each, scanned along the
        // column instead of the row.
        colorBarIndex = 0;
        while (colorBarIndex <= maxIndexOfVerticalColorBars) {
            // Black/Green
            // going through every opacity first to cause the greatest tiem savings
            if (BasisPR.getColor(x, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) {
                // going through red
                if (BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) {
                    // going through green
                    if (BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) {
                        // going through blue
                        if (BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue()) {
                            // Walks up from y within column x. Example: a green run whose top is
                            // row 40 gives distance 11 for y = 50.
                            colorBarDistance = 0;
                            colorBarCheck = y;
                            while (colorBarCheck >= 0) {
                                if (BasisPR.getColor(x, colorBarCheck).getOpacity() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) {
                                    break;
                                }
                                // going through red
                                if (BasisPR.getColor(x, colorBarCheck).getRed() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) {
                                    break;
                                }
                                // going through green
                                if (BasisPR.getColor(x, colorBarCheck).getGreen() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) {
                                    break;
                                }
                                // going through blue
                                if (BasisPR.getColor(x, colorBarCheck).getBlue() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue()) {
                                    break;
                                }
                                colorBarDistance++;
                                colorBarCheck--;
                            }
                            // Same offset formula as for the horizontal bars, with no extra 8 for
                            // the last vertical index.
                            coreVariableStill = colorBarDistance - ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfStillMovement/FullSliderRunThrough;
                            coreTranisitionVariable = colorBarDistance - ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfColorMovement/FullSliderRunThrough;
                            while (coreVariableStill < 0) {
                                coreVariableStill += LengthOfColorBar;
                            }
                            while (coreVariableStill > LengthOfColorBar) {
                                coreVariableStill -= LengthOfColorBar;
                            }
                            while (coreTranisitionVariable < 0) {
                                coreTranisitionVariable += LengthOfColorBar;
                            }
                            while (coreTranisitionVariable > LengthOfColorBar) {
                                coreTranisitionVariable -= LengthOfColorBar;
                            }

                            pattern2D.SimpleRainbow((LengthOfColorBar*ColorsFactor)/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor );
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            // Black/Purple
            // going through every opacity first to cause the greatest tiem savings
            if (BasisPR.getColor(x, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) {
                // going through red
                if (BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) {
                    // going through green
                    if (BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) {
                        // going through blue
                        if (BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue()) {
                            // Walks down from y and stops before Dim.height, so the count reaches
                            // the bottom end of the purple run.
                            colorBarDistance = 0;
                            colorBarCheck = y;
                            while (colorBarCheck < Dim.height) {
                                if (BasisPR.getColor(x, colorBarCheck).getOpacity() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) {
                                    break;
                                }
                                // going through red
                                if (BasisPR.getColor(x, colorBarCheck).getRed() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) {
                                    break;
                                }
                                // going through green
                                if (BasisPR.getColor(x, colorBarCheck).getGreen() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) {
                                    break;
                                }
                                // going through blue
                                if (BasisPR.getColor(x, colorBarCheck).getBlue() != RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue()) {
                                    break;
                                }
                                colorBarDistance++;
                                colorBarCheck++;
                            }
                            // Adds the offset where the green bars subtract it, then applies the
                            // same wrap into 0 to LengthOfColorBar.
                            coreVariableStill = colorBarDistance + ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfStillMovement/FullSliderRunThrough;
                            coreTranisitionVariable = colorBarDistance + ( (LengthOfColorBar*(Math.pow(colorBarIndex+1, SuckInExponentialness))) / (SuckInDivisor) ) * LocationOfColorMovement/FullSliderRunThrough;
                            while (coreVariableStill < 0) {
                                coreVariableStill += LengthOfColorBar;
                            }
                            while (coreVariableStill > LengthOfColorBar) {
                                coreVariableStill -= LengthOfColorBar;
                            }
                            while (coreTranisitionVariable < 0) {
                                coreTranisitionVariable += LengthOfColorBar;
                            }
                            while (coreTranisitionVariable > LengthOfColorBar) {
                                coreTranisitionVariable -= LengthOfColorBar;
                            }

                            pattern2D.SimpleRainbow((LengthOfColorBar*ColorsFactor)/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor );
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            colorBarIndex++;
        }
        
        // True only when OrigionalPR's pixel has non-zero opacity and each of its four channels
        // differs from both Magenta's and White's; a single shared channel value sends the pixel
        // to the wheel checks. When true, no wheel branch runs, someTargetColorHit stays true and
        // rainbowIntervalVariable stays 0. Unless the OxylBlue0FF check returns first, the pixel
        // then reaches the rainbow-function step with interval 0 and the core values left by an
        // earlier call.
        if (OrigionalPR.getColor(x, y).getOpacity() != VibrantColors.Magenta.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getOpacity() != VibrantColors.White.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getOpacity() != 0 && OrigionalPR.getColor(x, y).getRed() != VibrantColors.Magenta.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getRed() != VibrantColors.White.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getGreen() != VibrantColors.Magenta.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getGreen() != VibrantColors.White.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getBlue() != VibrantColors.Magenta.ToFXColor().getBlue() && OrigionalPR.getColor(x, y).getBlue() != VibrantColors.White.ToFXColor().getBlue() ) {
            // This statement flags every color in the original image that is NOT magenta or white
            otherBrowserColorHit = true;
        } else {
            // This is the entire mandala wheel shape
            if (BasisPR.getColor(x, y).getOpacity()==VibrantColors.OxylBlue.ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == VibrantColors.OxylBlue.ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == VibrantColors.OxylBlue.ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == VibrantColors.OxylBlue.ToFXColor().getBlue()) {
                // atan2 gets the horizontal offset first, so the angle is measured from straight
                // below the center toward the right. Adding π maps it to 0 to 2π, and the factor
                // radialDistance/2 scales that to 0 to fullAngle. Example: a pixel directly below
                // the center gives half of fullAngle, and one directly to its right gives three
                // quarters.
                coreVariableStill = ( (Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 )) +  Math.PI )*radialDistance / 2 + LocationOfStillMovement;
                coreTranisitionVariable = ( (Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 )) +  Math.PI )*radialDistance / 2 + LocationOfColorMovement;
                // A single if/else wraps by one fullAngle, so the results stay within 0 to
                // fullAngle only while the slider location lies within ±fullAngle.
                if (coreVariableStill < 0) {
                    coreVariableStill += fullAngle;
                } else if (coreVariableStill > fullAngle) {
                    coreVariableStill -= fullAngle;
                }
                if (coreTranisitionVariable < 0) {
                    coreTranisitionVariable += fullAngle;
                } else if (coreTranisitionVariable > fullAngle) {
                    coreTranisitionVariable -= fullAngle;
                }
                // The sum of the two core values, passed on later, ranges from 0 to twice this
                // interval.
                rainbowIntervalVariable = fullAngle;
            } else {
                // This is all the diamonds surrounding the mandala wheel edge
                if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getBlue()) {

                    // Assigns one of eight slots, clockwise from the top, around (HalfedDim.width,
                    // HalfedDim.height) with a band t = HalfedDim.height/10. Above the band: |dx|
                    // < t is slot 0, dx ≈ −dy is 1, dx ≈ dy is 7. Below it: |dx| < t is 4, dx ≈ dy
                    // is 3, dx ≈ −dy is 5. Inside it: right is 2, left is 6. Example with height
                    // 539: t = 53, and dx = 200, dy = −205 gives |dx + dy| = 5, so slot 1.
                    if (y-HalfedDim.height<-HalfedDim.height/10) {
                        if (x-HalfedDim.width < (HalfedDim.height)/10 && x-HalfedDim.width > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 0;
                        } else if (x-HalfedDim.width+(y-HalfedDim.height) < (HalfedDim.height)/10 && x-HalfedDim.width+(y-HalfedDim.height) > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 1;
                        } else if (x-HalfedDim.width-(y-HalfedDim.height) < (HalfedDim.height)/10 && x-HalfedDim.width-(y-HalfedDim.height) > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 7;
                        }
                    } else if (y-HalfedDim.height>HalfedDim.height/10) {
                        if (x-HalfedDim.width < (HalfedDim.height)/10 && x-HalfedDim.width > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 4;
                        } else if (x-HalfedDim.width-(y-HalfedDim.height) < (HalfedDim.height)/10 && x-HalfedDim.width-(y-HalfedDim.height) > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 3;
                        } else if (x-HalfedDim.width+(y-HalfedDim.height) < (HalfedDim.height)/10 && x-HalfedDim.width+(y-HalfedDim.height) > -(HalfedDim.height)/10) {
                            eightColorDiamondsIndexStill = 5;
                        }
                    } else if (x-HalfedDim.width > 0) {
                        eightColorDiamondsIndexStill = 2;
                    } else if (x-HalfedDim.width < 0) {
                        eightColorDiamondsIndexStill = 6;
                    }

                    // The color-slider slot starts from the same slot. If no rule above matched,
                    // for example a pixel at dx = 0 inside the band, both start from the still
                    // slot left by an earlier call.
                    eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;

                    // A slider travel of one fullAngle moves the slot back by 8, one full turn,
                    // and Math.ceil rounds partial steps up. Example: slot 1 with
                    // LocationOfStillMovement = fullAngle/4 gives ceil(1 − 2) = −1, which the
                    // loops below wrap to 7.
                    eightColorDiamondsIndexStill = (int) Math.ceil(eightColorDiamondsIndexStill - 8*LocationOfStillMovement/fullAngle);
                    eightColorDiamondsIndexMoving = (int) Math.ceil(eightColorDiamondsIndexMoving - 8*LocationOfColorMovement/fullAngle);
                    while (eightColorDiamondsIndexStill < 0) {
                        eightColorDiamondsIndexStill += 8;
                    }
                    while (eightColorDiamondsIndexStill > 7) {
                        eightColorDiamondsIndexStill -= 8;
                    }
                    while (eightColorDiamondsIndexMoving < 0) {
                        eightColorDiamondsIndexMoving += 8;
                    }
                    while (eightColorDiamondsIndexMoving > 7) {
                        eightColorDiamondsIndexMoving -= 8;
                    }
                    // The final slot depends on both sliders; for example, 7 + 7 = 14 wraps to 6.
                    eightColorDiamondsIndex = eightColorDiamondsIndexStill+eightColorDiamondsIndexMoving;
                    while (eightColorDiamondsIndex < 0) {
                        eightColorDiamondsIndex += 8;
                    }
                    while (eightColorDiamondsIndex > 7) {
                        eightColorDiamondsIndex -= 8;
                    }
                    // The diamond color is chosen only after the OxylBlue0FF check, so that check
                    // can still override it.
                    aWheelDiamondHit = true;

                } else {
                    // These are the rods of the mandala wheel
                    if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getBlue()) {
                        // Without the +π shift, the raw value spans ±π·radialDistance, which is
                        // sixteen periods of fullAngle/8, so the rod pattern repeats 16 times
                        // around the circle. The slider shifts it by a sixteenth of its location.
                        coreVariableStill = ( Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 ) ) * radialDistance + (LocationOfStillMovement/16);
                        coreTranisitionVariable = ( Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 ) ) * radialDistance + (LocationOfColorMovement/16);
                        // Unlike the single wrap of the wheel body, these while loops bring any
                        // finite start into 0 to fullAngle/8.
                        while (coreVariableStill < 0) {
                            coreVariableStill += (fullAngle/8);
                        }
                        while (coreVariableStill > fullAngle/8) {
                            coreVariableStill -= (fullAngle/8);
                        }
                        while (coreTranisitionVariable < 0) {
                            coreTranisitionVariable += (fullAngle/8);
                        }
                        while (coreTranisitionVariable > fullAngle/8) {
                            coreTranisitionVariable -= (fullAngle/8);
                        }
                        rainbowIntervalVariable = (fullAngle/8);
                    } else {
                        // This statement will make the ends of the wheel appear to spin in counter direction
                        if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getBlue()) {
                            // Identical to the rods except for the sign of the slider term, so
                            // equal slider changes move the two patterns by equal amounts in
                            // opposite directions.
                            coreVariableStill = ( Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 ) ) * radialDistance - (LocationOfStillMovement/16);
                            coreTranisitionVariable = ( Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 ) ) * radialDistance - (LocationOfColorMovement/16);
                            while (coreVariableStill < 0) {
                                coreVariableStill += (fullAngle/8);
                            }
                            while (coreVariableStill > fullAngle/8) {
                                coreVariableStill -= (fullAngle/8);
                            }
                            while (coreTranisitionVariable < 0) {
                                coreTranisitionVariable += (fullAngle/8);
                            }
                            while (coreTranisitionVariable > fullAngle/8) {
                                coreTranisitionVariable -= (fullAngle/8);
                            }
                            rainbowIntervalVariable = (fullAngle/8);
                        } else {
                            // This is what will produce the ring on the far exterior of the mandala wheel
                            if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getBlue()) {
                                // Depth into the outer ring measured from radius 293, plus a
                                // slider shift. Example: a pixel 250 pixels out with both slider
                                // locations at 0 gives 43. A slider travel of one fullAngle adds
                                // 72, exactly one ring thickness, so it cycles the pattern once.
                                coreVariableStill = outerRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((outerRingThickness*LocationOfStillMovement)/fullAngle );
                                coreTranisitionVariable = outerRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((outerRingThickness*LocationOfColorMovement)/fullAngle );
                                // These loops leave each value above 0 and at most 72: values
                                // under 72 are first raised to 72 or more, then lowered until at
                                // most 72. Example: 43 goes to 115 and back to 43, while 144 ends
                                // at 72.
                                while (coreVariableStill < outerRingThickness) {
                                    coreVariableStill += outerRingThickness;
                                }
                                while (coreVariableStill > outerRingThickness) {
                                    coreVariableStill -= outerRingThickness;
                                }
                                while (coreTranisitionVariable < outerRingThickness) {
                                    coreTranisitionVariable += outerRingThickness;
                                }
                                while (coreTranisitionVariable > outerRingThickness) {
                                    coreTranisitionVariable -= outerRingThickness;
                                }
                                rainbowIntervalVariable = outerRingThickness;
                            } else {
                                // ring in between outer ring and inner ring
                                if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getBlue()) {
                                    // Same scheme with radius 88 and thickness 20, but the slider
                                    // term is doubled. A travel of fullAngle adds 40, cycling the
                                    // middle ring twice, and values end above 0 and at most 20.
                                    coreVariableStill = middleRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((2 * middleRingThickness*LocationOfStillMovement)/fullAngle );
                                    coreTranisitionVariable = middleRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((2 * middleRingThickness*LocationOfColorMovement)/fullAngle );
                                    while (coreVariableStill < middleRingThickness) {
                                        coreVariableStill += middleRingThickness;
                                    }
                                    while (coreVariableStill > middleRingThickness) {
                                        coreVariableStill -= middleRingThickness;
                                    }
                                    while (coreTranisitionVariable < middleRingThickness) {
                                        coreTranisitionVariable += middleRingThickness;
                                    }
                                    while (coreTranisitionVariable > middleRingThickness) {
                                        coreTranisitionVariable -= middleRingThickness;
                                    }
                                    rainbowIntervalVariable = middleRingThickness;
                                } else {
                                    // inener ring
                                    if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getBlue()) {
                                        // Radius 66 and thickness 18, with the slider term
                                        // quadrupled: a travel of fullAngle adds 72, four cycles
                                        // of the inner ring.
                                        coreVariableStill = innerRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((4 * innerRingThickness*LocationOfStillMovement)/fullAngle );
                                        coreTranisitionVariable = innerRingRadius - (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5)) + ((4 * innerRingThickness*LocationOfColorMovement)/fullAngle );
                                        while (coreVariableStill < innerRingThickness) {
                                            coreVariableStill += innerRingThickness;
                                        }
                                        while (coreVariableStill > innerRingThickness) {
                                            coreVariableStill -= innerRingThickness;
                                        }
                                        while (coreTranisitionVariable < innerRingThickness) {
                                            coreTranisitionVariable += innerRingThickness;
                                        }
                                        while (coreTranisitionVariable > innerRingThickness) {
                                            coreTranisitionVariable -= innerRingThickness;
                                        }
                                        rainbowIntervalVariable = innerRingThickness;
                                    } else {
                                        // Tip pixels only set a flag here; their color is decided
                                        // after the diamond step.
                                        if (BasisPR.getColor(x, y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getOpacity() && BasisPR.getColor(x, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getRed() && BasisPR.getColor(x, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getGreen() && BasisPR.getColor(x, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getBlue()) {
                                            wheelTipsHit = true;
                                        } else if (Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5) <= 47) {
                                            // This is the chrysanthemum in the center of the mandala wheel
                                            radialVariableDistance = ( Math.pow((Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1,2)),0.5) );
                                            // Combines angle and radius. The angle term negates
                                            // atan2, adds π, subtracts a slider shift and is
                                            // scaled by 60. The radius term adds 24.6 per pixel of
                                            // distance, and the sum is multiplied by 60 again
                                            // before being wrapped into 0 to 2π·60.
                                            angleVariableStill = chrysanthemumRadius*( ( ( -(Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 )) + (Math.PI) -18.84955592153876*LocationOfStillMovement/(fullAngle/10) ))) ;
                                            radiusVariableStill = ( (radialVariableDistance*24.6) + colorDisplacement + angleVariableStill )*chrysanthemumRadius;
                                            angleVariableTransitioning = chrysanthemumRadius*( ( ( -(Math.atan2( x-HalfedDim.width+1, y-HalfedDim.height+1 )) + (Math.PI) -18.84955592153876*LocationOfColorMovement/(fullAngle/10) ))) ;
                                            radiusVariableTransitioning = ( (radialVariableDistance*24.6) + colorDisplacement + angleVariableTransitioning )*chrysanthemumRadius;
                                            // With colorDisplacement at 0, the bound and the step
                                            // reduce to 0 and 2π·60, so these loops are a plain
                                            // wrap. Values here are large: the radius part alone
                                            // at distance 47 is 47·24.6·60 = 69,372, about 184
                                            // periods.
                                            while (radiusVariableStill < colorDisplacement) {
                                                radiusVariableStill += (2*Math.PI*chrysanthemumRadius-colorDisplacement);
                                            }
                                            while (radiusVariableStill > 2*Math.PI*chrysanthemumRadius) {
                                                radiusVariableStill -= (2*Math.PI*chrysanthemumRadius+colorDisplacement);
                                            }
                                            while (radiusVariableTransitioning < colorDisplacement) {
                                                radiusVariableTransitioning += (2*Math.PI*chrysanthemumRadius-colorDisplacement);
                                            }
                                            while (radiusVariableTransitioning > 2*Math.PI*chrysanthemumRadius) {
                                                radiusVariableTransitioning -= (2*Math.PI*chrysanthemumRadius+colorDisplacement);
                                            }
                                            // Both core values take the wrapped results, so the
                                            // rainbow step gets them on the same 0 to 2π·60 scale
                                            // as this interval.
                                            rainbowIntervalVariable = 2*Math.PI*chrysanthemumRadius;
                                            coreVariableStill = radiusVariableStill;
                                            coreTranisitionVariable = radiusVariableTransitioning;
                                        } else {
                                            // No wheel region or center disk matched. This is the
                                            // only place the flag is cleared, which sends the
                                            // pixel to the copy or green fallbacks.
                                            someTargetColorHit = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every wheel branch, so an OxylBlue0FF pixel in the original image keeps
        // exactly that color even on a diamond, tip or ring of the template.
        if (OrigionalPR.getColor(x, y).getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()) {
            rainbowSoftColor = new RainbowSoftColor(VibrantColors.OxylBlue0FF.ToFXColor());
            rgb = rainbowSoftColor.rgb;
            argb = rainbowSoftColor.argb;
            fxColor = rainbowSoftColor.ToFXColor();
            return fxColor;
        }
        
        // A Magenta pixel in the original keeps Magenta; otherwise the diamond takes the scheme
        // color at eightColorDiamondsIndex.
        if (aWheelDiamondHit) {
            if (OrigionalPR.getColor(x, y).getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getRed() == VibrantColors.Magenta.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getGreen() == VibrantColors.Magenta.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
                rainbowSoftColor = new RainbowSoftColor(VibrantColors.Magenta.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            } else {
                rainbowSoftColor = new RainbowSoftColor(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray(eightColorDiamondsIndex).ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
        }
        
        if (wheelTipsHit) {
            // Green while still plus transition is at most fullAngle − 8.468·SliderInterval, red
            // above that; for example, fullAngle 3460.3 and SliderInterval 10 give a limit of
            // about 3375.6. The tips branch sets neither core value in this call, so the sum is
            // whatever an earlier call left in the fields.
            if (coreVariableStill + coreTranisitionVariable <= fullAngle - (8.468)*SliderInterval) {
                rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            } else {
                rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
        }
        
        // A Magenta original pixel selects the reverse-adjusted rainbow function with last
        // argument 2; any other pixel gets the adjusted one with 0. Both receive the region's
        // interval and the sum of the core values, run on the existing rainbowSoftColor, and have
        // their arrays read back afterwards.
        if (someTargetColorHit) {
            if (OrigionalPR.getColor(x, y).getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getRed() == VibrantColors.Magenta.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getGreen() == VibrantColors.Magenta.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
                rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseAdjusted( rainbowIntervalVariable, (coreVariableStill + coreTranisitionVariable), 1, 2 );
            } else {
                rainbowSoftColor.RainbowSoftColorRainbowFunctionAdjusted( rainbowIntervalVariable, (coreVariableStill + coreTranisitionVariable), 1, 0 );
            }

            rgb = rainbowSoftColor.rgb;
            argb = rainbowSoftColor.argb;
            fxColor = rainbowSoftColor.ToFXColor();
            return fxColor;
        } else if (OrigionalPR.getColor(x, y).getOpacity() != VibrantColors.Magenta.ToFXColor().getOpacity() && BasisPR.getColor(x, y).getOpacity() != VibrantColors.Green.ToFXColor().getOpacity() && OrigionalPR.getColor(x, y).getRed() != VibrantColors.Magenta.ToFXColor().getRed() && BasisPR.getColor(x, y).getRed() != VibrantColors.Green.ToFXColor().getRed() && OrigionalPR.getColor(x, y).getGreen() != VibrantColors.Magenta.ToFXColor().getGreen() && BasisPR.getColor(x, y).getGreen() != VibrantColors.Green.ToFXColor().getGreen() && OrigionalPR.getColor(x, y).getBlue() != VibrantColors.Magenta.ToFXColor().getBlue() && BasisPR.getColor(x, y).getBlue() != VibrantColors.Green.ToFXColor().getBlue() ) {
            // This clause excludes magenta and green as colors
            
            int tempColor = BasisPR.getArgb(x, y);
            // getArgb packs the pixel as 0xAARRGGBB. Each shift moves one byte to the bottom, and
            // & 0xFF clears the sign bits that >> copies down from a high alpha. Example:
            // 0x80FF4020 gives A 128, R 255, G 64, B 32.
            int colorA = (tempColor>>24) & 0xFF;
            int colorR = (tempColor>>16) & 0xFF;
            int colorG = (tempColor>>8) & 0xFF;
            int colorB = tempColor & 0xFF;
            
            // Alpha is rescaled to the 0 to 1 opacity scale (128/255 ≈ 0.502), while the colour
            // channels stay on 0 to 255.
            rainbowSoftColor = new RainbowSoftColor(new double[] {colorR, colorG, colorB, colorA/255.0});
            rgb = rainbowSoftColor.rgb;
            argb = rainbowSoftColor.argb;
            fxColor = rainbowSoftColor.ToFXColor();
            return fxColor;
        } else {
            
            // Remaining pixels become NeonGreen, or SkyBlue when ColorTooSimilarFunction finds the
            // template pixel too close to NeonGreen.
            if ( rainbowSoftColor.ColorTooSimilarFunction(VibrantColors.NeonGreen.ToFXColor(), BasisPR.getColor(x, y)) ) {
                rainbowSoftColor = new RainbowSoftColor( (VibrantColors.SkyBlue.ToFXColor()) );
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            } else {
                rainbowSoftColor = new RainbowSoftColor( (VibrantColors.NeonGreen.ToFXColor()) );
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
        }
    }
    
    /**
     * Returns the color of pixel (x, y) from a template read through BasisPR at (x + 21, y + 21),
     * so the template must extend 21 pixels beyond each output coordinate. Pixels within 64 of a
     * raised center test six center codes first; anything unmatched there tries seven outer codes,
     * and a pixel that matches none copies the template color. Each match drives one
     * RainbowPattern2D method and stores the result in rgb, argb, rainbowSoftColor and fxColor.
     */
    public Color MagiElite(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color ColorTooSimilarReplacementColor, double ColorDifference) {
        double chrysanthemumRadius = 60;
        double chrysanthemumInnerRadius = 9;
        // Vertical shift applied to the center circle and to its spiral, fractal and disk
        // patterns.
        double chrysanthemumYDisplacement = 25;
        double chrysanthemumNumberOfPedals = chrysanthemumRadius * 4 / 15;
        
        boolean someTargetColorHit = true;
        boolean someTargetColorInTheCenterHit = false;
        boolean greenBlueGreenUsed = false;
        
        Dimension HalfedDim = new Dimension();
        // Same truncated half size as in Buddhism; 1920 by 1080 gives 959 by 539.
        HalfedDim.width = Math.round((Dim.width+1)/2-1);
        HalfedDim.height = Math.round((Dim.height+1)/2-1);
        
        // Distance from (HalfedDim.width − 1, HalfedDim.height − 26), which is 25 rows above the
        // center used by the outer patterns. Example with 1920 by 1080: the circle is centered at
        // (958, 513), so (958, 560), 47 away, is inside, and (958, 590), 77 away, is not.
        if ( Math.pow( (Math.pow(x-HalfedDim.width+1,2) + Math.pow(y-HalfedDim.height+1+chrysanthemumYDisplacement,2) ) , 0.5) <= 64) {
            
            someTargetColorInTheCenterHit = true;
            
            // Template reads are offset by 21 in both directions, here and in every check below.
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getOpacity() ) {
                if ( BasisPR.getColor( (x+21), (y+21) ).getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getRed() ) {
                    if ( BasisPR.getColor( (x+21), (y+21) ).getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getGreen() ) {
                        if ( BasisPR.getColor( (x+21), (y+21) ).getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getBlue() ) {
                            // Unlike the other center patterns, this disk gets the raw x and y
                            // rather than centered offsets, with the slider locations passed
                            // unchanged.
                            pattern2D.RainbowDiskGradated((10.55878408584*ColorsFactor)/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, 10.55878408584, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            // Spiral pattern with its centerpoint shifted up by 25 pixels
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getOpacity() ) {
                if ( BasisPR.getColor( (x+21), (y+21) ).getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getRed() ) {
                    if ( BasisPR.getColor( (x+21), (y+21) ).getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getGreen() ) {
                        if ( BasisPR.getColor( (x+21), (y+21) ).getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getBlue() ) {
                            // Coordinates are divided by 3, so each spiral unit spans three
                            // pixels; the interval is 60·ColorsFactor/RepeatFactor.
                            pattern2D.RainbowSpiralGradated((60 * ColorsFactor)/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, (x-HalfedDim.width)/((double) 3), (y-HalfedDim.height+chrysanthemumYDisplacement)/((double) 3), 60, 24.6, 1, 60, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getOpacity() ) {
                if ( BasisPR.getColor( (x+21), (y+21) ).getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getRed() ) {
                    if ( BasisPR.getColor( (x+21), (y+21) ).getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getGreen() ) {
                        if ( BasisPR.getColor( (x+21), (y+21) ).getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getBlue() ) {
                            // Slider locations become −1200·L/FullSliderRunThrough (−600 at the
                            // halfway point), and x is measured from column 902. The row plays no
                            // part.
                            pattern2D.SimpleRainbow((60 * ColorsFactor)/RepeatFactor, -120*LocationOfStillMovement/(FullSliderRunThrough/10), -120*LocationOfColorMovement/(FullSliderRunThrough/10), (x-902), 60, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getOpacity() ) {
                if ( BasisPR.getColor( (x+21), (y+21) ).getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getRed() ) {
                    if ( BasisPR.getColor( (x+21), (y+21) ).getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getGreen() ) {
                        if ( BasisPR.getColor( (x+21), (y+21) ).getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getBlue() ) {
                            // Uses the same centered offsets, shifted up 25 rows, as the circle
                            // test, with an interval of 4·ColorsFactor/RepeatFactor.
                            pattern2D.RainbowCheapFractalGradated((4 * ColorsFactor)/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, (x-HalfedDim.width+1), (y-HalfedDim.height+1+chrysanthemumYDisplacement), 4, 60, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getOpacity() ) {
                if ( BasisPR.getColor( (x+21), (y+21) ).getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getRed() ) {
                    if ( BasisPR.getColor( (x+21), (y+21) ).getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getGreen() ) {
                        if ( BasisPR.getColor( (x+21), (y+21) ).getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getBlue() ) {
                            // Interval 2π·60 ≈ 376.99, the circumference of a radius-60 circle,
                            // together with the caller's SpiralFactor, NumberOfSpirals and
                            // HalfSreenDiagionalLength.
                            pattern2D.RainbowSpiralGradated((2*Math.PI*chrysanthemumRadius * ColorsFactor)/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, (x-HalfedDim.width+1), (y-HalfedDim.height+1+chrysanthemumYDisplacement), 2*Math.PI*chrysanthemumRadius, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                            rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                            rgb = rainbowSoftColor.rgb;
                            argb = rainbowSoftColor.argb;
                            fxColor = rainbowSoftColor.ToFXColor();
                            return fxColor;
                        }
                    }
                }
            }
            
            // SimpleBlue uses one combined RGBA test instead of nested ifs. Its slider locations
            // become 7920·L/FullSliderRunThrough (3960 at halfway) over an interval of
            // 9·ColorsFactor/RepeatFactor.
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.SimpleBlue.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.SimpleBlue.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.SimpleBlue.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.SimpleBlue.ToFXColor().getBlue() ) {
                pattern2D.RainbowDiskGradated((9*ColorsFactor)/RepeatFactor, 792*LocationOfStillMovement/(FullSliderRunThrough/10), 792*LocationOfColorMovement/(FullSliderRunThrough/10), (x-HalfedDim.width), (y-HalfedDim.height+chrysanthemumYDisplacement), 9 , false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            // A center pixel that matched none of the six codes falls through to the outer checks.
            someTargetColorInTheCenterHit = false;
        }
        
        if ( someTargetColorInTheCenterHit == false ) {
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.OxylBlue.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.OxylBlue.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.OxylBlue.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.OxylBlue.ToFXColor().getBlue() ) {
                // Strobe pattern over the whole screen: interval
                // FullSliderRunThrough·ColorsFactor/RepeatFactor, raw x and y, and both Dim and
                // HalfedDim.
                pattern2D.RainbowStrobeGradated((FullSliderRunThrough * ColorsFactor)/RepeatFactor, LocationOfStillMovement,LocationOfColorMovement, x, y, FullSliderRunThrough , Dim, HalfedDim, HalfSreenDiagionalLength, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.SkyBlue.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.SkyBlue.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.SkyBlue.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.SkyBlue.ToFXColor().getBlue() ) {
                // Full-screen spiral centered on (HalfedDim.width − 1, HalfedDim.height − 1), with
                // 24.6 and 1 in the positions where the white4 spiral passes SpiralFactor and
                // NumberOfSpirals.
                pattern2D.RainbowSpiralGradated((FullSliderRunThrough * ColorsFactor)/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, (x-(HalfedDim.width-1)), (y-(HalfedDim.height-1)), FullSliderRunThrough, 24.6, 1, HalfSreenDiagionalLength, false, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.Magenta.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.Magenta.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.Magenta.ToFXColor().getBlue() ) {
                // Disk size is 0.175979734764·HalfedDim.height, about 94.85 for height 539, and
                // ColorsFactor/RepeatFactor scale it into the interval.
                pattern2D.RainbowDiskGradated( ((0.175979734764*HalfedDim.height)*(ColorsFactor))/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, (x-HalfedDim.width+1), (y-HalfedDim.height+1), (0.175979734764*HalfedDim.height) , Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.NeonGreen.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.NeonGreen.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.NeonGreen.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.NeonGreen.ToFXColor().getBlue() ) {
                // Slider locations are mapped onto one turn as 2π·L/FullSliderRunThrough; halfway
                // gives π.
                pattern2D.RainbowClockGradated(((2*Math.PI*(ColorsFactor)))/RepeatFactor, (2*Math.PI)*LocationOfStillMovement/FullSliderRunThrough, (2*Math.PI)*LocationOfColorMovement/FullSliderRunThrough, (x-HalfedDim.width+1), (y-HalfedDim.height+1), 2*Math.PI, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.HalfGrey.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.HalfGrey.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.HalfGrey.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.HalfGrey.ToFXColor().getBlue() ) {
                // Uses 1 − L/FullSliderRunThrough, so this clock moves opposite to the NeonGreen
                // one: halfway still gives π, but a quarter gives 3π/2 instead of π/2.
                pattern2D.RainbowClockGradated(((2*Math.PI*(ColorsFactor)))/RepeatFactor, (2*Math.PI)*(1-LocationOfStillMovement/FullSliderRunThrough), (2*Math.PI)*(1-LocationOfColorMovement/FullSliderRunThrough), (x-HalfedDim.width+1), (y-HalfedDim.height+1), 2*Math.PI, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.Maroon.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.Maroon.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.Maroon.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.Maroon.ToFXColor().getBlue() ) {
                greenBlueGreenUsed = true;
                // The interval and the slider travel are both divided by 15, giving an interval of
                // 2π/15 ≈ 0.419, and the colors come from the GreenBlueGreen combo.
                pattern2D.RainbowClockGradated(((2*Math.PI*(ColorsFactor)))/(15*RepeatFactor), (2*Math.PI)*LocationOfStillMovement/(15*FullSliderRunThrough), (2*Math.PI)*LocationOfColorMovement/(15*FullSliderRunThrough), (x-HalfedDim.width+1), (y-HalfedDim.height+1), ((2*Math.PI)/15), VibrantColorCombos.GreenBlueGreenFXcolors, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            if ( BasisPR.getColor( (x+21), (y+21) ).getOpacity() == VibrantColors.Pink.ToFXColor().getOpacity() && BasisPR.getColor( (x+21), (y+21) ).getRed() == VibrantColors.Pink.ToFXColor().getRed() && BasisPR.getColor( (x+21), (y+21) ).getGreen() == VibrantColors.Pink.ToFXColor().getGreen() && BasisPR.getColor( (x+21), (y+21) ).getBlue() == VibrantColors.Pink.ToFXColor().getBlue() ) {
                // Slider locations become −6280·L/FullSliderRunThrough and x is measured from
                // column 656, over an interval of 628·ColorsFactor/RepeatFactor.
                pattern2D.SimpleRainbow((628 * ColorsFactor)/RepeatFactor, -628*LocationOfStillMovement/(FullSliderRunThrough/10), -628*LocationOfColorMovement/(FullSliderRunThrough/10), (x-656), 628, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
                rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
                rgb = rainbowSoftColor.rgb;
                argb = rainbowSoftColor.argb;
                fxColor = rainbowSoftColor.ToFXColor();
                return fxColor;
            }
            
            someTargetColorHit = false;
        }
        
        // No code matched, so the template pixel at the offset is copied: channels rescaled to 0
        // to 255, opacity kept on 0 to 1.
        rainbowSoftColor = new RainbowSoftColor(new double [] { 255*BasisPR.getColor( (x+21), (y+21) ).getRed(), 255*BasisPR.getColor( (x+21), (y+21) ).getGreen(), 255*BasisPR.getColor( (x+21), (y+21) ).getBlue(), BasisPR.getColor( (x+21), (y+21) ).getOpacity() });
        
        rgb = rainbowSoftColor.rgb;
        argb = rainbowSoftColor.argb;
        
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    
    // This method takes in an FX color array instance and returns an FX color object of these colors in reverse order
    public Color[] CustomColorsReverser(Color FXcolorArray[]) {
        // Writes into a new array kept in fxColorArray, so the returned array and the field are
        // the same object, and the input is left unchanged. Example: {A, B, C} becomes {C, B, A};
        // an empty array gives an empty one.
        int c = 0;
        fxColorArray = new Color[FXcolorArray.length];
        while (c<FXcolorArray.length) {
            fxColorArray[c] = FXcolorArray[FXcolorArray.length-c-1];
            c++;
        }
        return fxColorArray;
    }
    
    /**
     * Folds a channel into 0 to 255: Math.abs mirrors negatives, then 255 is subtracted until the
     * value is at most 255. The step is 255, so 256 becomes 1 and 510 becomes 255. Input must be
     * finite, since an infinite value never drops; NaN skips the loop and comes back as NaN. Each
     * call also overwrites ColorBeingChecked.
     */
    public double ColorValueFitter(double ColorToBeChecked) {
        ColorBeingChecked = Math.abs(ColorToBeChecked);
        while (ColorBeingChecked > 255) {
            ColorBeingChecked -= 255;
        }
        return ColorBeingChecked;
    }
    
    /**
     * Same folding for opacity with a step of 1: −0.25 becomes 0.25, 1 stays 1, 2 becomes 1 and
     * 2.5 becomes 0.5. Zero stays 0, so full transparency is kept.
     */
    public double OpacityValueFitter(double OpacityToBeChecked) {
        OpacityBeingChecked = Math.abs(OpacityToBeChecked);
        while (OpacityBeingChecked > 1) {
            OpacityBeingChecked -= 1;
        }
        return OpacityBeingChecked;
    }
    
    /**
     * Stores the array as given: argb becomes the caller's own array and rgb takes the raw first
     * three values, while only fxColor is built from fitted values. The array needs at least four
     * elements.
     */
    public void set(double ARGB[]) {
        argb = ARGB;
        
        // Written in place into the current rgb array, which may be shared with the previous
        // rainbowSoftColor.
        rgb[0] = ARGB[0];
        rgb[1] = ARGB[1];
        rgb[2] = ARGB[2];
        
        // The fitters keep Color.rgb within the 0 to 255 and 0 to 1 ranges it accepts. Example:
        // {300, −20, 128.9, 1.5} gives Color.rgb(45, 20, 128, 0.5), the int cast dropping the
        // fraction, while argb and rgb keep 300, −20 and 128.9.
        fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]), (int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
        
        // rainbowSoftColor receives the unfitted array itself.
        rainbowSoftColor = new RainbowSoftColor(ARGB);
    }
    
    /**
     * Replaces every form with fresh arrays built from the Color: channels scaled to 0 to 255,
     * opacity kept on 0 to 1, and rgb copied from argb so the two arrays are separate.
     */
    public void set(Color FXColor) {
        fxColor = FXColor;
        
        argb = new double[] 
        {
            FXColor.getRed()*255, 
            FXColor.getGreen()*255, 
            FXColor.getBlue()*255, 
            FXColor.getOpacity()
        };
        rgb = new double[] {argb[0], argb[1], argb[2]};
        
        rainbowSoftColor = new RainbowSoftColor(argb);
    }
    
    /**
     * Returns the argb array itself, typed as Object. Callers must cast it to double[], and any
     * change they make alters this object's state.
     */
    public Object get() {
        return argb;
    }
}
