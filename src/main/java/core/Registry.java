package core;

/** The registry handed to an Environment. */
public class Registry {}
