package model;

/** One dB band of the environment reference: [lowerBound, upperBound) with its label and text. */
public class DecibelLevel {
    public int lowerBound;
    public int upperBound;
    public String label;
    public String description;
}
