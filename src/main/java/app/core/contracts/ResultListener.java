package app.core.contracts;

public interface ResultListener {

    void onResult(ads2.AdError result);
}
