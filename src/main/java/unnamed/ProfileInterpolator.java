/*
 * Plans and replays a one-dimensional motion made of up to three stages, each with linearly
 * changing velocity. configure picks the mode and fills in stage durations, stage-boundary speeds
 * and boundary distances. valueAt reads the piecewise-linear velocity. getInterpolation integrates
 * that velocity into a distance, stores it in position and time_stamp, and returns it added to or
 * subtracted from offset depending on backwards. getVelocity and isStopped read only that stored
 * state, so they reflect the last getInterpolation call, and configure must run before either.
 * offset and backwards are never set in this class.
 */
package unnamed;

public class ProfileInterpolator implements StoppingInterpolator {
    /**
     * Speed at the start of stage 1, set to the velocity passed to configure; it is a speed, not
     * an acceleration rate.
     */
    public float acceleration;
    public float acceleration_time;
    public float cruise_speed;
    /**
     * Duration of stage 2, during which velocity moves linearly from cruise_speed to y2.
     */
    public float cruise_time;
    public float deceleration_time;
    /**
     * 1, 2 or 3; once the last stage in use has ended, velocity is zero and the distance stays
     * fixed.
     */
    public int mode;
    public float offset;
    public float position;
    public float target_position;
    /**
     * Distance covered by the end of stage 1.
     */
    public float y1;
    /**
     * Distance covered by the end of stage 2.
     */
    public float y1s;
    /**
     * Speed at the end of stage 2: 0 when stage 2 brakes, maxVelocity when it cruises.
     */
    public float y2;
    public boolean backwards = false;
    public float time_stamp;

    @Override
    public final boolean isStopped() {
        // Compares the signed velocity, so any negative velocity passes the first test; both tests
        // depend on the state left by the last getInterpolation call.
        return getVelocity() < 1.0E-5f && Math.abs(this.target_position - this.position) < 1.0E-5f;
    }

    @Override
    public final float getVelocity() {
        return this.backwards ? -valueAt(this.time_stamp) : valueAt(this.time_stamp);
    }

    // Velocity of the planned profile at the given time.
    public final float valueAt(float time) {
        int mode = this.mode;
        float accelerationTime = this.acceleration_time;
        // Stage 1 moves linearly from acceleration to cruise_speed; a time of 0 or less also lands
        // here.
        if (time <= accelerationTime) {
            float startSpeed = this.acceleration;
            return (((this.cruise_speed - startSpeed) * time) / accelerationTime) + startSpeed;
        }
        if (mode != 1) {
            float cruiseElapsed = time - accelerationTime;
            float cruiseTime = this.cruise_time;
            if (cruiseElapsed < cruiseTime) {
                float cruiseSpeed = this.cruise_speed;
                return (((this.y2 - cruiseSpeed) * cruiseElapsed) / cruiseTime) + cruiseSpeed;
            }
            if (mode != 2) {
                float decelerationElapsed = cruiseElapsed - cruiseTime;
                float decelerationTime = this.deceleration_time;
                if (decelerationElapsed < decelerationTime) {
                    float endSpeed = this.y2;
                    return endSpeed - ((endSpeed * decelerationElapsed) / decelerationTime);
                }
                return 0.0f;
            }
        }
        return 0.0f;
    }

    // Plans a motion from the given velocity over the distance; the mode is the number of stages used.
    public final void configure(float velocity, float distance, float maxAcceleration, float maxVelocity, float maxTime) {
        this.target_position = distance;
        // Zero is raised to a tiny positive speed so the divisions by velocity below, such as 2 *
        // distance / velocity, stay finite.
        if (velocity == 0.0f) {
            velocity = 1.0E-4f;
        }
        // Time and distance needed to brake from velocity to 0 at maxAcceleration: v / a and v² /
        // 2a.
        float stopTime = velocity / maxAcceleration;
        float stopDistance = stopTime * velocity / 2.0f;
        if (velocity < 0.0f) {
            // Simplifies to sqrt(a * distance + v² / 2), the same triangular peak as the positive
            // case: accelerate from v to the peak, then brake to 0, both at maxAcceleration.
            float peakSpeed = (float) Math.sqrt((distance - -velocity / maxAcceleration * velocity / 2.0f) * maxAcceleration);
            if (peakSpeed < maxVelocity) {
                this.mode = 2;
                this.acceleration = velocity;
                this.cruise_speed = peakSpeed;
                this.y2 = 0.0f;
                float rampTime = this.acceleration_time = (peakSpeed - velocity) / maxAcceleration;
                this.cruise_time = peakSpeed / maxAcceleration;
                this.y1 = (velocity + peakSpeed) * rampTime / 2.0f;
                this.y1s = distance;
                this.target_position = distance;
                return;
            }
            this.mode = 3;
            this.acceleration = velocity;
            this.cruise_speed = maxVelocity;
            this.y2 = maxVelocity;
            float rampTime = this.acceleration_time = (maxVelocity - velocity) / maxAcceleration;
            float brakeTime = this.deceleration_time = maxVelocity / maxAcceleration;
            float rampDistance = (velocity + maxVelocity) * rampTime / 2.0f;
            float brakeDistance = brakeTime * maxVelocity / 2.0f;
            this.cruise_time = (distance - rampDistance - brakeDistance) / maxVelocity;
            this.y1 = rampDistance;
            this.y1s = distance - brakeDistance;
            this.target_position = distance;
            return;
        }
        // Braking at maxAcceleration would reach or pass the target, so mode 1 brakes linearly
        // over 2 * distance / velocity, whose average speed v / 2 covers exactly the distance. For
        // example, v = 4 and distance = 2 give 1 second.
        if (stopDistance >= distance) {
            this.mode = 1;
            this.acceleration = velocity;
            this.cruise_speed = 0.0f;
            this.y1 = distance;
            this.acceleration_time = 2.0f * distance / velocity;
            return;
        }
        float coastDistance = distance - stopDistance;
        float coastTime = coastDistance / velocity;
        // Coasting at the current speed and then braking fits within maxTime, so stage 1 holds a
        // constant speed. For example, v = 2, a = 4, distance = 3: braking takes 0.5 s over 0.5,
        // coasting covers 2.5 in 1.25 s, and the total of 1.75 s is under a maxTime of 2, giving
        // mode 2.
        if (coastTime + stopTime < maxTime) {
            this.mode = 2;
            this.acceleration = velocity;
            this.cruise_speed = velocity;
            this.y2 = 0.0f;
            this.y1 = coastDistance;
            this.y1s = distance;
            this.acceleration_time = coastTime;
            this.cruise_time = stopTime;
            return;
        }
        // Triangular profile: (p² − v²) / 2a + p² / 2a = distance gives p² = v² / 2 + a *
        // distance.
        float peakSpeed = (float) Math.sqrt(velocity * velocity / 2.0f + maxAcceleration * distance);
        float rampTime = (peakSpeed - velocity) / maxAcceleration;
        this.acceleration_time = rampTime;
        float brakeTime = this.cruise_time = peakSpeed / maxAcceleration;
        if (peakSpeed < maxVelocity) {
            this.mode = 2;
            this.acceleration = velocity;
            this.cruise_speed = peakSpeed;
            this.y2 = 0.0f;
            this.acceleration_time = rampTime;
            this.cruise_time = brakeTime;
            this.y1 = (velocity + peakSpeed) * rampTime / 2.0f;
            this.y1s = distance;
            return;
        }
        // The peak would reach maxVelocity, so it is capped and a cruise is inserted. For example,
        // v = 2, a = 4, distance = 10, maxVelocity = 4: the ramp takes 0.5 s over 1.5, braking
        // takes 1 s over 2, and the remaining 6.5 at speed 4 takes 1.625 s, so y1 = 1.5 and y1s =
        // 8.
        this.mode = 3;
        this.acceleration = velocity;
        this.cruise_speed = maxVelocity;
        this.y2 = maxVelocity;
        float fullRampTime = this.acceleration_time = (maxVelocity - velocity) / maxAcceleration;
        float fullBrakeTime = this.deceleration_time = maxVelocity / maxAcceleration;
        float rampDistance = (velocity + maxVelocity) * fullRampTime / 2.0f;
        float brakeDistance = fullBrakeTime * maxVelocity / 2.0f;
        this.cruise_time = (distance - rampDistance - brakeDistance) / maxVelocity;
        this.y1 = rampDistance;
        this.y1s = distance - brakeDistance;
        this.target_position = distance;
    }

    @Override
    public final float getInterpolation(float time) {
        float distance;
        int mode = this.mode;
        float accelerationTime = this.acceleration_time;
        // Each branch is the integral of valueAt for its stage: v0 * t plus the ramp term (v1 −
        // v0) * t² / 2T.
        if (time <= accelerationTime) {
            float startSpeed = this.acceleration;
            distance = ((((this.cruise_speed - startSpeed) * time) * time) / (accelerationTime * 2.0f)) + (startSpeed * time);
        } else if (mode == 1) {
            distance = this.y1;
        } else {
            float cruiseElapsed = time - accelerationTime;
            float cruiseTime = this.cruise_time;
            if (cruiseElapsed < cruiseTime) {
                float startDistance = this.y1;
                float cruiseSpeed = this.cruise_speed;
                distance = ((((this.y2 - cruiseSpeed) * cruiseElapsed) * cruiseElapsed) / (cruiseTime * 2.0f)) + ((cruiseSpeed * cruiseElapsed) + startDistance);
            } else if (mode == 2) {
                distance = this.y1s;
            } else {
                float decelerationElapsed = cruiseElapsed - cruiseTime;
                float decelerationTime = this.deceleration_time;
                if (decelerationElapsed <= decelerationTime) {
                    float travelled = this.y2 * decelerationElapsed;
                    distance = this.y1s + travelled - travelled * decelerationElapsed / (decelerationTime * 2.0f);
                } else {
                    // Past the end of stage 3 the distance is set to target_position.
                    distance = this.target_position;
                }
            }
        }
        // Stored for getVelocity and isStopped.
        this.position = distance;
        this.time_stamp = time;
        return this.backwards ? this.offset - distance : this.offset + distance;
    }
}
