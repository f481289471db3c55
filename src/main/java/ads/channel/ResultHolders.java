package ads.channel;

/** The listeners through which a count or a flag comes back to the callbacks that answer Flutter. */
public final class ResultHolders {
    private ResultHolders() {
    }

    public interface CountListener {
        void onCount(int value);
    }

    public interface FlagListener {
        void onToggle(boolean flag);
    }
}
