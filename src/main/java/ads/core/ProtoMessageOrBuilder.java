package ads.core;

/** A message or its builder. */
public interface ProtoMessageOrBuilder {}
