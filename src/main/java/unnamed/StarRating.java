/*
 * Immutable star rating with a maximum star count and a rating that is either unset or a possibly
 * fractional value within [0, maxStars]. Equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;

/** A rating based on stars: full, empty or partially filled. */
public final class StarRating extends BundleableBase {

  /** The maximum number of stars (representing perfect rating). */
  public final int maxStars;

  /**
   * Within the range of [0, maxStars], non-integer values can be used to indicate
   * partial ratings.
   */
  
  public final float starRating;

  /**
   * Constructs a StarRating with integer {@code maxStars}. The rating is unset.
   *
   * @param maxStars The maximum number of stars. Must be a positive integer.
   */
  public StarRating(int maxStars) {

    Checks.checkArgument("maxStars must be a positive integer", (maxStars > 0));
    this.maxStars = maxStars;
    // -1.0F marks the rating as unset; the other constructor cannot produce it because it rejects
    // negatives.
    this.starRating = -1.0F;

  }

  /**
   * Constructs a StarRating.
   *
   * @param maxStars The maximum number of stars. Must be a positive integer.
   * @param starRating Within the range of [0, maxStars].
   */
  public StarRating(int maxStars, float starRating) {

    Checks.checkArgument("maxStars must be a positive integer", (maxStars > 0));
    // Example: with maxStars 5, the values 0, 2.5 and 5 pass, while 5.5 or -1 fail.
    Checks.checkArgument(
        "starRating is out of range [0, maxStars]", (starRating >= 0 && starRating <= maxStars));

    this.maxStars = maxStars;
    this.starRating = starRating;

  }

  @Override
  public boolean equals(Object other) {

    if (!(other instanceof StarRating)) {
      return false;
    }
    StarRating otherStarRating = (StarRating) other;
    // The floats are compared with ==, so two unset ratings with the same maxStars are equal.
    return maxStars == otherStarRating.maxStars && starRating == otherStarRating.starRating;

  }

  @Override
  public int hashCode() {
    return Objects.hash(maxStars, starRating);
  }

  /**
   * Integer.toString(1, Character.MAX_RADIX) gives "1" and 2 gives "2"; these are the keys for the
   * two fields.
   */
  public static final String FIELD_MAX_STARS = Integer.toString(1, Character.MAX_RADIX);
  public static final String FIELD_STAR_RATING = Integer.toString(2, Character.MAX_RADIX);

  public static final OptionsCreator CREATOR =
 new OptionsCreator(15);

}
