/*
 * Stand-in for the NSFW image check (not served by the registry). The score of one image: the
 * chance, 0 to 1, that it is not safe for work.
 */
package io.github.devzwy.nsfw;

public class NSFWScoreBean {

    private final float nsfwScore;

    public NSFWScoreBean(float nsfwScore) {
        this.nsfwScore = nsfwScore;
    }

    public float getNsfwScore() {
        return nsfwScore;
    }
}
