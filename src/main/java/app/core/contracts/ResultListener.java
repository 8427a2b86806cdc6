package app.core.contracts;

public interface ResultListener {

    void onResult(p3.a_2 result);
}
