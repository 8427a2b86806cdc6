/*
 * Adds nothing to builder.BaseBuilder; AdRequest reads its params field.
 */
package ads;

public final class AdRequestBuilder extends builder.BaseBuilder {
}
