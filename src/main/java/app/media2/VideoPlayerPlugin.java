/*
 * Android side of a Flutter video player plugin: it answers player API calls from Dart and keeps
 * each created player in `players` under its id. onAttachedToEngine must run first, since create,
 * setAnalytics, resolvePath and the PiP builders read `pluginBinding`. create picks a media source
 * from the URI and headers, builds a platform-view or texture player, and wires per-player event
 * and instance channels named by the id. Later calls look the player up by id to attach metadata
 * and a playback service, analytics, or picture-in-picture. PiP state (controller, receiver,
 * auto-enter flag and source rect) is shared by all players and retargeted to the latest one.
 */
package app.media2;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.StreamKey;

import asset.VideoAsset;
import cache.DownloadCache;
import callbacks.ChannelCallback;
import compat.PipCompat;
import device.MediaTekDevices;
import events.StreamHandlerAdapter;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.videoplayer.VideoPlayerService;
import io.flutter.view.TextureRegistry;

import app.fenvero.DownloadHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lookup.PlayerLookup;
import options.PlayerOptions;
import platform.AutoEnterCompat;
import platformview.PlatformVideoViewFactory;
import platformview.PlatformViewVideoPlayer;
import platformview.PlayerCreator;
import resources.ResourceStrings;
import state.FlutterState;
import texture.TextureVideoPlayer;

import tv.uscreen.daturaonline.R;

/**
 * Android platform implementation of the VideoPlayerPlugin.
 */
public class VideoPlayerPlugin implements FlutterPlugin, AndroidVideoPlayerApi, ActivityAware,
    PluginRegistry.ActivityResultListener {

  /**
   * Holds live players by id. Platform-view ids count down from Long.MAX_VALUE, and texture ids
   * come from the surface producer. An entry leaves only through dispose, initialize or engine
   * detach.
   */
  public final LongSparseArray<PlayerWrapper> players = new LongSparseArray<>();
  /**
   * One options object passed to every player that create builds; setMixWithOthers writes into it
   * rather than into any single player.
   */
  public final PlayerOptions playerDependencies = new PlayerOptions(9);
  public ChannelHandler fullscreenCallback;
  /**
   * Set in onAttachedToEngine and nulled in onDetachedFromEngine. Every method that reads the
   * context, messenger, texture registry or asset resolvers from it must run while the engine is
   * attached.
   */
  public FlutterState pluginBinding;
  public od.d_2 serviceBridge;
  /**
   * Set on each activity attach and left in place by the detach callbacks. Fullscreen, the PiP
   * builders and receiver registration all dereference it.
   */
  public Activity activity;
  /**
   * Created on demand by enablePictureInPicture or setAutoEnterPip. It is released and set to null
   * by stopPictureInPicture, or when auto-enter is switched off.
   */
  public PipController pipController;
  /**
   * Source-rect hint used when auto-enter is configured. setAutoEnterPip replaces it only when all
   * four bounds arrive, so otherwise it keeps its previous value, which may still be null.
   */
  public Rect pictureInPictureRect;
  // Flags for enabling automatic Picture in Picture was called or not.
  public Boolean autoEnterEnabled = false;
  /**
   * Registered on the activity at most once, then pointed at whichever player was most recently
   * created or given PiP. It is unregistered only on engine detach.
   */
  public PipReceiver pipReceiver;
  // Use the playerId coming start from the max possible value of a long value
  public Long nextPlayerId = Long.MAX_VALUE;

  /**
   * Built at engine attach and passed to sources created for X-Local requests.
   */
  public DownloadCache downloadCache;

  /**
   * Registering as a result listener is what routes fullscreen results into onActivityResult.
   */
  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    binding.addActivityResultListener(this);
  }

  @Override
  public void onDetachedFromActivity() {}

  @Override
  public void onDetachedFromActivityForConfigChanges() {}

  /**
   * Repeats the attach so the new activity instance and its result listener replace the old ones
   * after a configuration change.
   */
  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    FlutterInjector injector = FlutterInjector.instance();
    // Both resolvers wrap the same Flutter loader: resolvePath uses the first for plain asset keys
    // and the second for package-qualified keys.
    pluginBinding = new FlutterState(
        binding.getApplicationContext(),
        binding.getBinaryMessenger(),
        new AssetKeyResolver(injector.flutterLoader()),
        new AssetKeyResolver(injector.flutterLoader()),
        binding.getTextureRegistry());
    VideoPlayerChannels.setUpAndroidVideoPlayerApi(binding.getBinaryMessenger(), this);
    serviceBridge = new od.d_2((Context) pluginBinding.applicationContext);
    fullscreenCallback = new ChannelHandler((BinaryMessenger) pluginBinding.binaryMessenger);
    // Gets the same `players` map, so the view factory can find players that create adds later.
    PlayerLookup playerLookup = new PlayerLookup(players, 9);
    PlatformVideoViewFactory factory = new PlatformVideoViewFactory(playerLookup);
    // Dart platform views must request this exact view type to reach the factory.
    binding.getPlatformViewRegistry().registerViewFactory(
        "plugins.flutter.dev/video_player_android",
        factory);
    DownloadHolder.instance.getDownloadManager(binding.getApplicationContext());
    downloadCache = new DownloadCache(DownloadHolder.downloadCache);
  }

  /**
   * Disposes every player before clearing, so none keeps resources after losing its map entry.
   * nextPlayerId is not reset, so platform-view ids keep counting down across calls.
   */
  @Override
  public final void initialize() {
    for (int i = 0; i < players.size(); i++) {
      players.valueAt(i).dispose();
    }
    players.clear();
  }

  @Override
  public final void setMixWithOthers(@NonNull Boolean mixWithOthers) {
    playerDependencies.mixWithOthers = mixWithOthers;
  }

  @Override
  public final Boolean isPictureInPictureSupported() {
    // PiP needs API 26 or newer, an attached activity and the system feature, and returns false
    // when any is missing.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity != null
        && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
  }

  @Override
  public final Boolean isAutoPictureInPictureSupported() {
    // Auto-enter PiP additionally needs API 31.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isPictureInPictureSupported();
  }

  /**
   * The id must belong to a live player, because an unknown id makes players.get return null and
   * the next call throws. Passing null to updatePictureInPictureParams resets the activity's PiP
   * params to the no-player form with no actions.
   */
  @Override
  public final void stopPictureInPicture(@NonNull Long playerId) {
    players.get(playerId).setPictureInPicture(false);
    if (pipController != null) {
      pipController.release();
      pipController = null;
    }
    updatePictureInPictureParams(null);
  }

  @Override
  public final void enterFullscreen(@NonNull Long playerId) {
    // Adds the fullscreen flag to the activity window, so an activity must be attached; the player
    // id is not used.
    activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public final void exitFullscreen(@NonNull Long playerId) {
    activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // Only logs; teardown continues either way.
    if (pluginBinding == null) {
      Log.wtf(TAG, "Detached from the engine before registering to it.");
    }
    if (pipReceiver != null) {
      // The receiver is unregistered before its player reference and field are cleared, so no
      // broadcast reaches a half-cleared receiver.
      activity.unregisterReceiver(pipReceiver);
      pipReceiver.setPlayer(null);
      pipReceiver = null;
    }
    // Passing null removes this plugin as the handler for the player API on this messenger.
    VideoPlayerChannels.setUpAndroidVideoPlayerApi(binding.getBinaryMessenger(), null);
    pluginBinding = null;
    // Each player is disposed before the map is cleared, so its resources are released.
    for (int i = 0; i < players.size(); i++) {
      PlayerWrapper player = players.valueAt(i);
      player.dispose();
    }
    players.clear();
    od.d_2 bridge = serviceBridge;
    // The bound service is unbound and stopped only if the bridge still holds one.
    if (bridge.service != null) {
      ((Context) bridge.a).unbindService((ServiceConnection) bridge.c);
      Intent intent = new Intent((Context) bridge.a, VideoPlayerService.class);
      ((Context) bridge.a).stopService(intent);
    }
    updatePictureInPictureParams(null);
    // The controller is released only on API 24+, and the field keeps its reference.
    if (pipController != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) pipController.release();
  }

  private static final String TAG = "VideoPlayerPlugin";

  @Override
  public final Long create(@NonNull CreateMessage createMessage) {
    // The string resources are handed to each player's channel handler created below.
    Resources resources = ((Context) pluginBinding.applicationContext).getResources();
    ResourceStrings strings = new ResourceStrings(resources);
    VideoAsset provider;

    String url = createMessage.uri;
    if (url.startsWith("asset:")) {
      if (!url.startsWith("asset:///")) {
        throw new IllegalArgumentException("assetUrl must start with 'asset:///'");
      }
      provider = new UriPlayerProvider(url, 0);
    } else if (createMessage.httpHeaders.get("X-Local") != null) {
      Uri uri = Uri.parse(url);
      ArrayList<StreamKey> streamKeys = new ArrayList<>();
      // Stream keys are encoded in the fragment as "period.group.stream" entries separated by ';'.
      if (uri.getFragment() != null) {
        streamKeys = new ArrayList<>();
        String fragment = uri.getFragment();
        if (fragment != null && !fragment.isEmpty()) {
          // Example: fragment "0.1.2;0.2.0" yields StreamKey(0,1,2) and StreamKey(0,2,0). A
          // non-numeric or short entry is logged and skipped, and parts beyond the third are
          // ignored.
          for (String entry : fragment.split(";")) {
            String[] indexes = entry.split("\\.");
            try {
              streamKeys.add(new StreamKey(Integer.parseInt(indexes[0]), Integer.parseInt(indexes[1]),
                  Integer.parseInt(indexes[2])));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
              Log.e("DownloadedVideoAsset", "Invalid stream key format: " + Arrays.toString(indexes));
            }
          }
        }
        uri = uri.buildUpon().fragment(null).build();
      }
      provider = new ExoPlayerProvider(uri.toString(), downloadCache, streamKeys);
    } else if (url.startsWith("rtsp:")) {
      if (!url.startsWith("rtsp://")) {
        throw new IllegalArgumentException("rtspUrl must start with 'rtsp://'");
      }
      provider = new UriPlayerProvider(url, 1);
    } else {
      // Without a hint, or with an ordinal above 2, the value stays 1. Ordinals 0, 1 and 2 map to
      // 3, 4 and 2, so a hint with ordinal 1 yields 4.
      int formatHint = 1;
      StreamFormat format = createMessage.formatHint;
      if (format != null) {
        int ordinal = format.ordinal();
        if (ordinal == 0) {
          formatHint = 3;
        } else if (ordinal == 1) {
          formatHint = 4;
        } else if (ordinal == 2) {
          formatHint = 2;
        }
      }
      TagValue tagValue = createMessage.drmConfig;
      // The DRM source is chosen only when drmConfig has a non-null tag, used as the license URL.
      // It receives the user agent but not httpHeaders, while the plain source gets a fresh
      // HashMap copy of the headers.
      if (tagValue != null && tagValue.tag != null) {
        String licenseUrl = tagValue.tag;
        provider = new WidevinePlayerProvider(
            url,
            formatHint,
            licenseUrl,
            createMessage.userAgent);
      } else {
        provider = new BasePlayerProvider(
            url,
            formatHint,
            new HashMap<>(createMessage.httpHeaders),
            createMessage.userAgent);
      }
    }
    // Device detection runs up to three lowercase checks in turn: hardware prefix, then
    // manufacturer substring, then brand substring.
    boolean isMediaTek = false;

    String hardware = Build.HARDWARE.toLowerCase();
    for (String prefix : MediaTekDevices.HARDWARE_PREFIXES) {
      if (hardware.startsWith(prefix)) {
        isMediaTek = true;
        break;
      }
    }

    if (!isMediaTek) {
      String manufacturer = Build.MANUFACTURER.toLowerCase();
      for (String mtkBrand : MediaTekDevices.MANUFACTURERS) {
        if (manufacturer.contains(mtkBrand)) {
          isMediaTek = true;
          break;
        }
      }
      if (!isMediaTek) {
        String brand = Build.BRAND.toLowerCase();
        // Only the first listed brand contained in the device brand is examined, because of the
        // break after the inner checks. It sets the flag if the hardware matches a listed prefix
        // or the brand contains a name from the inline list.
        for (String budgetBrand : MediaTekDevices.BRANDS) {
          if (brand.contains(budgetBrand)) {
            for (String mtkHardware : MediaTekDevices.HARDWARE_PREFIXES) {
              if (hardware.startsWith(mtkHardware)) {
                isMediaTek = true;
                break;
              }
            }
            String[] growingBrands = { "infinix",
              "tecno",
              "itel",
              "umidigi",
              "blackview",
              "doogee",
              "cubot",
              "leagoo",
              "homtom",
              "vernee" };
            for (String growingBrand : growingBrands) {
              if (brand.contains(growingBrand)) {
                isMediaTek = true;
                break;
              }
            }
            break;
          }
        }
      }
    }

    if (isMediaTek) {
      Log.i("MediaTekCompatibility", String.format("MediaTek device detected - Brand: %s, Hardware: %s, Manufacturer: %s",
        Build.BRAND,
        Build.HARDWARE,
        Build.MANUFACTURER));
    }

    // On a flagged device only texture-view creation fails with this fixed message; platform-view
    // creation proceeds.
    if (isMediaTek && createMessage.viewType == ViewType.TEXTURE_VIEW) {
      throw new IllegalStateException("MEDIATEK_TEXTURE_VIEW_UNSUPPORTED");
    }

    long playerId;
    PlayerWrapper wrapper;
    if (createMessage.viewType == ViewType.PLATFORM_VIEW) {
      // Post-decrement: the first platform-view player gets Long.MAX_VALUE, the next
      // Long.MAX_VALUE - 1, and so on.
      playerId = nextPlayerId--;
      FlutterState state = this.pluginBinding;
      // Each player gets its own event channel named by its id, e.g.
      // "flutter.io/videoPlayer/videoEvents9223372036854775807" for the first platform-view
      // player.
      String channel = "flutter.io/videoPlayer/videoEvents" + playerId;
      od.d_2 eventChannel = new od.d_2(
          (BinaryMessenger) state.binaryMessenger,
          channel);
      PlayerEventSink eventSink = new PlayerEventSink();
      eventChannel.m(new StreamHandlerAdapter(eventSink, 1));
      ChannelHandler channelHandler = new ChannelHandler(eventSink, strings);

      MediaItem mediaItem = provider.getMediaItem();
      PlayerCreator playerCreator = new PlayerCreator(
          (Context) state.applicationContext,
          provider,
          0);
      wrapper = new PlatformViewVideoPlayer(channelHandler, mediaItem, playerDependencies, playerCreator);
    } else {
      // Texture players take their id from the surface producer, so the id and the texture refer
      // to the same surface.
      TextureRegistry.SurfaceProducer surfaceProducer =
          ((TextureRegistry) pluginBinding.textureRegistry).createSurfaceProducer();
      playerId = surfaceProducer.id();
      FlutterState state = this.pluginBinding;
      String channel = "flutter.io/videoPlayer/videoEvents" + playerId;
      od.d_2 eventChannel = new od.d_2((BinaryMessenger) state.binaryMessenger,
          channel);
      PlayerEventSink eventSink = new PlayerEventSink();
      eventChannel.m(new StreamHandlerAdapter(eventSink, 1));
      ChannelHandler channelHandler = new ChannelHandler(eventSink, strings);
      MediaItem mediaItem = provider.getMediaItem();
      PlayerCreator playerCreator = new PlayerCreator(
          (Context) state.applicationContext,
          provider,
          1);

      // This branch differs from the platform-view one only in the wrapper type, the surface
      // producer and the PlayerCreator's third argument (1 instead of 0).
      wrapper = new TextureVideoPlayer(
          mediaItem,
          playerDependencies,
          channelHandler,
          playerCreator,
          surfaceProducer);
    }
    BinaryMessenger messenger = (BinaryMessenger) pluginBinding.binaryMessenger;
    String channelSuffix = Long.toString(playerId);
    // The instance API is registered under the decimal id as channel suffix, so Dart calls for
    // this id reach this wrapper. The dispose handler below uses the same messenger and suffix.
    VideoPlayerChannels.setUpVideoPlayerInstanceApi(
        messenger,
        channelSuffix,
        wrapper);
    wrapper.disposeHandler = new ChannelCallback(13, messenger, channelSuffix);

    // The player is stored only after its channels are set up.
    players.put(playerId, wrapper);

    // An already registered PiP receiver switches to the newest player.
    if (pipReceiver != null) pipReceiver.setPlayer(wrapper);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // On API 24+ the new player is attached to an existing controller only when its media
      // session, media controller and session callback are all set; otherwise nothing happens.
      if (pipController == null || pipController.mediaSession == null || pipController.mediaController == null
          || pipController.sessionCallback == null) { // If no active video session is ongoing
      } else {
        pipController.attach(wrapper, null);
      }
    }

    return playerId;
  }

  @Override
  public final void setDataSource(
      @NonNull Long playerId,
      @NonNull DataSourceMessage dataSource) {
    PlayerWrapper player = players.get(playerId);
    String title = dataSource.title;
    // A null title detaches playback from the service: the target is cleared and, if a service is
    // bound, it is unbound and stopped.
    if (title == null) {
      od.d_2 bridge = serviceBridge;
      bridge.playbackTarget = null;
      if (bridge.service != null) {
        bridge.service = null;
        ((Context) bridge.a).unbindService((ServiceConnection) bridge.c);
        Intent intent = new Intent((Context) bridge.a, VideoPlayerService.class);
        ((Context) bridge.a).stopService(intent);
      }
    } else {
      // The id must be live, or player is null here and this line throws.
      BasePlayer exoPlayer = player.exoPlayer;
      MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
      if (mediaItem != null) {
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.title = title;
        metadataBuilder.artist = dataSource.artist;
        // artworkUrl must be non-null whenever a title is sent, since Uri.parse throws on null.
        metadataBuilder.artworkUri = Uri.parse(dataSource.artworkUrl);
        metadataBuilder.description = dataSource.description;
        MediaMetadata metadata = new MediaMetadata(metadataBuilder);
        // Rebuilding from the current item keeps its URI and settings and swaps in the new
        // metadata. replaceMediaItem then puts the rebuilt item at index 0 of the playlist.
        MediaItem.Builder builder = new MediaItem.Builder(mediaItem);
        builder.mediaMetadata = metadata;
        mediaItem = builder.build();
        exoPlayer.replaceMediaItem(0, mediaItem);
      }
      od.d_2 bridge = serviceBridge;
      VideoPlayerService service = bridge.service;
      // A bound service is handed the player at once. Otherwise the target is stored first, then
      // the service is started and bound with BIND_AUTO_CREATE.
      if (service != null) {
        bridge.playbackTarget = exoPlayer;
        service.a(exoPlayer);
      } else {
        bridge.playbackTarget = exoPlayer;
        Intent intent = new Intent((Context) bridge.a, VideoPlayerService.class);
        Context context = (Context) bridge.a;
        // API 26+ starts the service with startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(intent);
        } else {
          context.startService(intent);
        }
        ((Context) bridge.a).bindService(intent, (ServiceConnection) bridge.c, Context.BIND_AUTO_CREATE);
      }
    }
  }

  @Override
  public final void setAnalytics(@NonNull Long playerId, @NonNull AnalyticsInfo analyticsInfo) {
    PlayerWrapper player = players.get(playerId);

    // Builds two key/value groups from the non-null fields only. The Long ids are converted with
    // toString, e.g. videoId 42 becomes "42". The player name entry is added on every call.
    gb.g_2 primary = new gb.g_2();
    String accessKey = analyticsInfo.accessKey;
    if (accessKey != null) primary.a.z(accessKey, "ake");
    primary.a.z("Vidora Android Player", "pnm");
    String userId = analyticsInfo.userId;
    if (userId != null) primary.a.z(userId, "uusid");
    gb.h_2 secondary = new gb.h_2();
    String videoId = analyticsInfo.videoId != null ? analyticsInfo.videoId.toString() : null;
    if (videoId != null) secondary.a.z(videoId, "vid");
    String videoAdId = analyticsInfo.videoAdId != null ? analyticsInfo.videoAdId.toString() : null;
    if (videoAdId != null) secondary.a.z(videoAdId, "vvaid");
    String videoTitle = analyticsInfo.videoTitle;
    if (videoTitle != null) secondary.a.z(videoTitle, "vtt");
    gb.f_2 config = new gb.f_2();
    config.c = primary;
    config.d = secondary;

    Context context = (Context) pluginBinding.applicationContext;
    // Analytics are attached at most once per player. Later calls build a new config, but it is
    // not applied when analytics already exist.
    if (player.analytics == null) {
      player.analytics = new jb.x_2(context, primary.a("ake"), config, player.exoPlayer, new AnalyticsOptions());
    }
  }

  @Override
  public final void enablePictureInPicture(@NonNull Long playerId) {
    // Below API 26 this call does nothing. The params are built from the player, so the PiP
    // actions show its current play state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      final PlayerWrapper player = players.get(playerId);
      PipCompat.enterPictureInPicture(activity, buildPictureInPictureParams(player));
      player.setPictureInPicture(true);
      if (pipController == null) pipController = new PipController(this);
      // The controller gets a PipActionCallback only while auto-enter is off; with auto-enter on,
      // it is attached without one.
      pipController.attach(player, autoEnterEnabled ? null : new PipActionCallback(this));
      if (pipReceiver == null) {
        // The receiver is registered only once, as not exported and filtered to the PiP
        // media-control action, so only this app's broadcasts from the PiP buttons reach it.
        pipReceiver = new PipReceiver(new PipActionCallback(this));
        ContextCompat.registerReceiver(
            activity,
            pipReceiver,
            new IntentFilter("com.example.videoapp.pip_media_control"),
            ContextCompat.RECEIVER_NOT_EXPORTED);
      }
      pipReceiver.setPlayer(player);
    }
  }

  @Override
  public final void setAutoEnterPip(
      @NonNull Long playerId,
      @NonNull PipRectMessage pipRect) {
    // Below API 31 this call does nothing. A null autoEnter counts as false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      final PlayerWrapper player = players.get(playerId);

      autoEnterEnabled = Boolean.TRUE.equals(pipRect.autoEnter);

      if (pipRect.left == null
          || pipRect.top == null
          || pipRect.width == null
          || pipRect.height == null) {
      } else {
        // Bounds are rounded to whole pixels; for example left 10.4, top 20.6, width 100.5 and
        // height 50 give Rect(10, 21, 111, 71).
        pictureInPictureRect = new Rect(
            (int) Math.round(pipRect.left),
            (int) Math.round(pipRect.top),
            (int) Math.round(pipRect.left + pipRect.width),
            (int) Math.round(pipRect.top + pipRect.height));
      }

      // The activity's PiP params are updated before the receiver and controller change, so the
      // auto-enter flag takes effect even when it is being switched off.
      updatePictureInPictureParams(player);
      if (autoEnterEnabled) {
        if (pipReceiver == null) {
          pipReceiver = new PipReceiver(new PipActionCallback(this));
          ContextCompat.registerReceiver(
              activity,
              pipReceiver,
              new IntentFilter("com.example.videoapp.pip_media_control"),
              ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        pipReceiver.setPlayer(player);
        if (pipController == null) pipController = new PipController(this);
        pipController.attach(player, null);
      } else {
        // Switching auto-enter off releases the controller but leaves the receiver registered.
        if (pipController != null) {
          pipController.release();
          pipController = null;
        }
      }
    }
  }

  /**
   * With no player, the params carry an empty action list, plus the auto-enter setup on API 31+.
   * With a player, they carry rewind, play/pause and forward actions, each a broadcast to this
   * package tagged by an action_type extra. A player can be passed only while an activity is
   * attached.
   */
  public final PictureInPictureParams buildPictureInPictureParams(@Nullable PlayerWrapper player) {
    PictureInPictureParams.Builder builder = PipCompat.newParamsBuilder();
    if (player == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PipCompat.commit(AutoEnterCompat.configure(builder));
      }
      List<RemoteAction> list = Collections.emptyList();
      PipCompat.setActions(builder, list);
      return builder.build();
    }
    boolean isPlaying = player.exoPlayer.isPlaying();

    PipCompat.ensureActionSupport();
    RemoteAction rewindAction = PipCompat.newRemoteAction(
        Icon.createWithResource(activity, android.R.drawable.ic_media_rew),
        activity.getString(R.string.fast_rewind_title),
        activity.getString(R.string.fast_rewind_desc),
        PendingIntent.getBroadcast(
            (Context) pluginBinding.applicationContext,
            0,
            new Intent("com.example.videoapp.pip_media_control")
                .setPackage(activity.getPackageName())
                .putExtra("action_type", "rewind"),
            PendingIntent.FLAG_IMMUTABLE));

    // Android treats PendingIntents that differ only in their extras as the same one, so each
    // action needs its own request code (0, 11 or 12, then 2) to keep its own extra. Play/pause
    // uses 11 while playing and 12 while paused.
    int playPauseActionCode = isPlaying ? 11 : 12;

    PipCompat.ensureActionSupport();
    RemoteAction playPauseAction = PipCompat.newRemoteAction(
        Icon.createWithResource(activity, isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play),
        activity.getString(R.string.play_pause_title),
        activity.getString(R.string.play_pause_desc),
        PendingIntent.getBroadcast(
            (Context) pluginBinding.applicationContext,
            playPauseActionCode,
            new Intent("com.example.videoapp.pip_media_control")
                .setPackage(activity.getPackageName())
                .putExtra("action_type", "pause"),
            PendingIntent.FLAG_IMMUTABLE));

    PipCompat.ensureActionSupport();
    RemoteAction forwardAction = PipCompat.newRemoteAction(
        Icon.createWithResource(activity, android.R.drawable.ic_media_ff),
        activity.getString(R.string.fast_forward_title),
        activity.getString(R.string.fast_forward_desc),
        PendingIntent.getBroadcast(
            (Context) pluginBinding.applicationContext,
            2,
            new Intent("com.example.videoapp.pip_media_control")
                .setPackage(activity.getPackageName())
                .putExtra("action_type", "forward"),
            PendingIntent.FLAG_IMMUTABLE));
    List<RemoteAction> list = List.of(rewindAction, playPauseAction, forwardAction);

    PipCompat.setActions(builder, list);

    // On API 31+ the auto-enter flag and the stored source rect, which may still be null, are
    // applied.
    if (autoEnterEnabled != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PipCompat.setSourceRectHint(builder.setAutoEnterEnabled(autoEnterEnabled), pictureInPictureRect);
    }

    return builder.build();
  }

  public final void updatePictureInPictureParams(@Nullable PlayerWrapper player) {
    // Uses the same checks as isPictureInPictureSupported. Any exception from setting the params
    // is swallowed, so the calling channel method still completes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && activity != null
        && activity.getPackageManager()
            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
      try {
        activity.setPictureInPictureParams(buildPictureInPictureParams(player));
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public final void dispose(@NonNull Long playerId) {
    // An unknown id throws instead of being ignored; with an empty map the message reads e.g. "No
    // player found with playerId <5> and no active players created by the plugin."
    PlayerWrapper player = players.get(playerId);
    if (player != null) {
      player.dispose();
      players.remove(playerId);
      // The PiP params fall back to the no-player form, so no actions point at the removed player.
      updatePictureInPictureParams(null);
    } else {
      String errorMessage =
          "No player found with playerId <" + playerId + ">";
      if (players.size() == 0) {
        errorMessage += " and no active players created by the plugin.";
      }
      throw new IllegalStateException(errorMessage);
    }
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 0 is handled. Returning false lets other listeners receive any other
    // request code.
    if (requestCode != 0) return false;

    FullscreenResult result = FullscreenResult.UNSPECIFIED;
    // -2 maps to ENDED, RESULT_OK (-1) maps to CLOSED, and any other result code stays
    // UNSPECIFIED.
    switch (resultCode) {
      case -2:
        result = FullscreenResult.ENDED;
        break;
      case Activity.RESULT_OK:
        result = FullscreenResult.CLOSED;
    }
    new io.flutter.plugin.editing.a_2(5, 0).X = result;
    FullscreenExitMessage message = new FullscreenExitMessage();
    message.result = result;
    ChannelHandler callback = this.fullscreenCallback;
    ExitHandler exitHandler = new ExitHandler(this);
    // The exit message goes out on the fullscreen callback channel with the suffix held by
    // fullscreenCallback, and ExitHandler receives the reply.
    String channelName = "dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen"
        + (String) callback.messageChannelSuffix;
    new od.d_2((BinaryMessenger) callback.messenger, channelName, PigeonCodec.INSTANCE, null)
        .k(new ArrayList<>(Collections.singletonList(message)), new ChannelCallback(12, exitHandler, channelName));
    // Returning true marks the result as consumed.
    return true;
  }

  // handle resolve file path for flutter assets.
  public final String resolvePath(String media, String packageName) {
    final String asset;
    if (packageName == null) {
      asset = ((AssetKeyResolver) pluginBinding.keyForAsset).flutterLoader.getLookupKeyForAsset(media);
    } else {
      final FlutterLoader flutterAssets =
          ((AssetKeyResolver) pluginBinding.keyForAssetAndPackageName).flutterLoader;
      asset = flutterAssets.getLookupKeyForAsset("packages" + File.separator + packageName + File.separator + media);
    }
    return asset;
  }
}
