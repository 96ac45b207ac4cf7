package app.media;

/** Makes subtitle parsers for an extractors factory. The code calls no member of it. */
public interface SubtitleParserFactory {
}
