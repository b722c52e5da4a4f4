package app.occasion2;

import java.util.List;

/**
 * Receives a loader's occasion rows (the view models' OccasionsShowingModel lists).
 */
public interface OccasionsCallback<T> {
    void getAllOccasions(List<T> occasions);
}
