package core;

/** A provider of menu items held by a menu host. */
public interface MenuEntry {}
