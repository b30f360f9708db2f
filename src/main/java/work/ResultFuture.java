package work;

import future.BaseFuture;

/** The future of a piece of work's result. */
public class ResultFuture extends BaseFuture {}
