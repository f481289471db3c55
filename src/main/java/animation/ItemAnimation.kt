package animation

/** An animation a list adapter may run on its items. */
interface ItemAnimation
