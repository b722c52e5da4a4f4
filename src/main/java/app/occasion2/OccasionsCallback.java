package app.occasion2;

import java.util.List;

public interface OccasionsCallback {
    void getAllOccasions(List occasions);
}
