// Stand-in for the Vimeo extractor library's OnVimeoExtractionListener (vimeoextractor), not served by any
// registry: receives the result of VimeoExtractor.fetchVideoWithIdentifier on the main thread.
package vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
