package navigation;

/** Listens for the selection of a navigation bar's items. */
public interface ItemListener {}
