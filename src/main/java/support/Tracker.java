package support;

/** The tracker handed to an Environment. */
public class Tracker {}
