/*
 * Single callback that receives an ads.AdError as its result.
 */
package app.core.contracts;

public interface ResultListener {

    void onResult(ads.AdError result);
}
