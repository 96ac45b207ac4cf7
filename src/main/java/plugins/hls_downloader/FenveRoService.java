/*
 * Download service that inherits all behavior from BaseDownloadService.
 */
package plugins.hls_downloader;

import downloads.BaseDownloadService;

public final class FenveRoService extends BaseDownloadService {}
