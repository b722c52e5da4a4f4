package unnamed;

public class CradleDrawable extends EdgeTreatment implements Cloneable {

  public float roundedCornerRadius = -1f;
  public float cradleMargin;
  public float roundingRadius;
  public float fabSize; // Diameter
  public float cradleVerticalOffset;
  public float horizontalOffset;


  public CradleDrawable(float cradleMargin, float roundingRadius, float cradleVerticalOffset) {
    this.cradleMargin = cradleMargin;
    this.roundingRadius = roundingRadius;
    setCradleVerticalOffset(cradleVerticalOffset);
    horizontalOffset = 0;
  }


  @Override
  public final void buildPath(float length, float center, float interpolation, PathBuilder pathBuilder) {
    if (fabSize == 0) {
      // cradle shouldn't be computed and cradle depth should be zero since diameter is zero.
      // handle this case as if there is no cradle
      pathBuilder.moveTo(length, 0);
      return;
    }

    float diameter = fabSize + (cradleMargin * 2);
    float cradleRadius = diameter / 2f;
    float roundingRadiusScaled = interpolation * roundingRadius;
    float cradlePosition = center + horizontalOffset;
    // Inscribed circle radius
    float verticalOffsetScaledForRadius = interpolation * cradleVerticalOffset;
    float r = CommonUtils.scaledOffset(1, interpolation, cradleRadius, verticalOffsetScaledForRadius);

    float rRatio = r / cradleRadius;
    if (rRatio >= 1.0f) {
      // don't draw cradle if it is not visible
      pathBuilder.moveTo(length, 0);
      return;
    }
    float roundedCornerRadiusScaled = roundedCornerRadius * interpolation;

    // Check if FAB should be rounded
    boolean isFabRound = roundedCornerRadius == -1 || Math.abs((roundedCornerRadius * 2) - fabSize) < 0.1f;

    // Vertical offset of the cutout circle; only kept for a round FAB
    float cpy = isFabRound ? r : 0f;

    float circleOffsetLength = cradleRadius + roundingRadiusScaled;
    float circleMoveLength = cpy + roundingRadiusScaled;
    // Calculate the intersection point of the cutout circle and the round rect line
    float xSqrd = (circleOffsetLength * circleOffsetLength) - (circleMoveLength * circleMoveLength);
    float x = (float) Math.sqrt(xSqrd);
    float rightC1_x = cradlePosition - x;
    float leftC1_x = cradlePosition + x;

    float theta = (float) Math.toDegrees(Math.atan(x / circleMoveLength));
    float arcAngle = 90 - theta + (isFabRound ? 0 : 1.75f /* Fudge factor for a non-round FAB */);

    // Start of path
    pathBuilder.moveTo(rightC1_x, 0);

    // First arc of cutout
    pathBuilder.arcTo(rightC1_x - roundingRadiusScaled, 0,
        rightC1_x + roundingRadiusScaled, roundingRadiusScaled * 2,
        270, theta);

    // Arc of Rounded Corners for the cutout
    if (isFabRound) {
      // draw inverted arc around FAB
      float leftOval = cradlePosition - cradleRadius;
      float topOval = -cradleRadius - cpy;
      float rightOval = cradlePosition + cradleRadius;
      float bottomOval = cradleRadius - cpy;
      pathBuilder.arcTo(leftOval, topOval, rightOval, bottomOval, 180 - arcAngle, arcAngle * 2 - 180);
    } else {
      // draw a curve around a non-round FAB.
      float leftOval = cradlePosition - cradleRadius;
      float topOval = -(roundedCornerRadiusScaled + cradleMargin);
      float rightOval = cradleMargin + (roundedCornerRadiusScaled * 2) + leftOval;
      float bottomOval = roundedCornerRadiusScaled + cradleMargin;

      // bottom left side of the curve
      float startAngle = 180 - arcAngle;
      float sweepAngle = (arcAngle * 2 - 180) / 2;  // divide by 2 because we're drawing in 2 parts.
      pathBuilder.arcTo(leftOval, topOval, rightOval, bottomOval, startAngle, sweepAngle);

      // bottom right side of the curve
      rightOval = cradlePosition + cradleRadius;
      leftOval = rightOval - ((roundedCornerRadiusScaled * 2) + cradleMargin);
      topOval = -(roundedCornerRadiusScaled + cradleMargin);
      bottomOval = roundedCornerRadiusScaled + cradleMargin;

      // move to the starting point of the 2nd arc segment
      pathBuilder.moveTo(rightOval - ((cradleMargin / 2) + roundedCornerRadiusScaled), bottomOval);

      // calculations
      startAngle = 90;
      sweepAngle = arcAngle + (-90);
      pathBuilder.arcTo(leftOval, topOval, rightOval, bottomOval, startAngle, sweepAngle);
    }


    // Last arc of cutout
    pathBuilder.arcTo(leftC1_x - roundingRadiusScaled, 0,
        leftC1_x + roundingRadiusScaled, roundingRadiusScaled * 2,
        270 - theta, theta);


    // End of path
    pathBuilder.moveTo(length, 0);
  }

  public final void setCradleVerticalOffset(float cradleVerticalOffset) {
    if (!(cradleVerticalOffset < 0)) {
      this.cradleVerticalOffset = cradleVerticalOffset;
      return;
    }
    Errors.fail("cradleVerticalOffset must be positive.");
  }

}
