package app.factory;

/**
 * Seek info of a known duration that can't be sought; every seek lands on the start position.
 */
public class FixedSeekInfo implements SeekInfo {
    public final long duration;
    public final long position;

    public FixedSeekInfo(long duration, long position) {
        this.duration = duration;
        this.position = position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isSeekable() {
        // Always false, even though the duration is known.
        return false;
    }
}
