/*
 * Wraps the app's HTTP backend: each public load or save method builds an OkHttp request from
 * query or JSON parameters, runs it on an RxJava io thread and hands the parsed result to a
 * Callback on the main thread. Every request made through buildClient passes the shared
 * interceptor. It adds the stored Authorization value and AES-decrypts the body. On a key error it
 * fetches a new key, stores it in AppState and replays the request once. Log events are assembled
 * from baseParams plus optional server and ad fields, and the advertising ID is read through a raw
 * binder call to the Google Play services identifier service.
 */
package syrevex;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.android.gms.ads.AdValue;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Toast;

import com.evrimex.attention.jichu.config.FocusApp;
import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.AdList;
import com.evrimex.attention.jichu.gson.ClientInfo;
import com.evrimex.attention.jichu.gson.ClientInfoResponse;
import com.evrimex.attention.jichu.gson.IpConfig;
import com.evrimex.attention.jichu.gson.IpConfigResponse;
import com.evrimex.attention.jichu.gson.IpPrice;
import com.evrimex.attention.jichu.gson.IpPriceResponse;
import com.evrimex.attention.jichu.gson.KeyGson;
import com.evrimex.attention.jichu.gson.KeyResponse;
import com.evrimex.attention.jichu.gson.LogBack;
import com.evrimex.attention.jichu.gson.LogResponse;
import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.jichu.gson.NodeInfoResponse;
import com.evrimex.attention.jichu.gson.ProductInfo;
import com.evrimex.attention.jichu.gson.ProductInfoResponse;
import com.evrimex.attention.jichu.gson.UserComment;
import com.evrimex.attention.jichu.gson.UserCommentResponse;

import ads.refresh.AppState;
import ads.refresh.AdPreferences;

import welvozo.AdTypes;
import welvozo.PingManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import callback.Callback;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import tini8.AdAvailability;

/**
 * One shared instance is reached through obtain(); its only mutable state is the lazily built
 * httpClient and the interceptor that client is built with.
 */
public class ServerApi {

    /**
     * Null until buildClient first runs; after that every request sent through clientOf reuses
     * this one client and its connection pool.
     */
    public OkHttpClient httpClient;
    /**
     * Application interceptor attached by buildClient, so it runs once per call and sees the
     * request before OkHttp adds its own transport headers.
     */
    public Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Logs the URL before any header is added, so the log line is the same whether or not
            // a key is stored.
            PingManager.Companion.logInfo("SEND = " + original.url());
            //header信息的加入就在此处
            Request.Builder requestBuilder = original.newBuilder();
            // Calls made before any key has been stored go out without an Authorization header;
            // once AppState holds a value, every later call carries it.
            if (AppState.Companion.getInstance().getCurrentPagePath() != null) {
                requestBuilder.addHeader("Authorization", AppState.Companion.getInstance().getCurrentPagePath());
            }
            Request request = requestBuilder.build();

            // Blocks the calling thread until the server answers; callers reach this from an io
            // thread because their Observables subscribe on Schedulers.io().
            Response originalResponse = chain.proceed(request);

            // peekBody copies at most 1 MiB without consuming the real body, which lets the
            // original response still be closed and rebuilt below; a longer body is cut at that
            // length.
            ResponseBody responseBody = originalResponse.peekBody(1024 * 1024);
            String result = responseBody.string();
            PingManager.Companion clientPackage = PingManager.Companion;
            // From here on the body is plaintext, so hasErrorCode and the Gson parsing in every
            // caller work on decrypted JSON rather than on the bytes from the network.
            result = clientPackage.decryptAes(clientPackage.getAccountKey(), result);
            // An expired-key error code: fetch a new key and replay the request with it
            if (originalResponse.code() == 200 && hasErrorCode(result) ) {
                // The original response is closed before new calls are made, but the object is
                // still used below as a template for status and headers.
                originalResponse.close();
                // A bare client without this interceptor is used for the key call and the replay,
                // so they cannot re-enter intercept and loop; that is also why their bodies are
                // decrypted by hand below.
                OkHttpClient client = new OkHttpClient();
                // Same endpoint and encrypted signed body as loadKey, sent synchronously on the
                // thread of the intercepted call.
                Request request2 = new Request.Builder()
                        .url(AdTypes.companion.getBaseUrl() + "/central/openapi/utility/v1/getkey")
                        .post(RequestBody.create(MediaType.parse("text/plain"), buildSignedBody()))
                        .build();
                Response response2 = client.newCall(request2).execute();
                if(response2.code() == 200){
                    responseBody = response2.peekBody(1024 * 1024);
                    response2.close();
                    // Reading the peeked copy after closing response2 works because peekBody has
                    // already buffered the bytes.
                    result = responseBody.string();
                    result = clientPackage.decryptAes(clientPackage.getAccountKey(), result);
                    // A non-200 key response, or one without information or ciphertext, falls
                    // through to the normal path, so the caller receives the original decrypted
                    // error body.
                    KeyResponse keyResponse = new Gson().fromJson(result, new TypeToken<KeyResponse>() {}.getType());
                    if(keyResponse.getInformation() != null && keyResponse.getInformation().getCiphertext() != null){
                        // Storing the new value in AppState means every later request picks it up
                        // in the header step above, not just this replay.
                        AppState.Companion.getInstance().setCurrentPagePath(keyResponse.getInformation().getCiphertext());
                        // Rebuilt from chain.request(), the request as it was before the header
                        // step, so the replay carries exactly one Authorization header holding the
                        // new value.
                        request = chain.request().newBuilder().removeHeader("Accept-Encoding")
                                .addHeader("Authorization", keyResponse.getInformation().getCiphertext())
                                .build();
                        // The replay is a second, independent call through the bare client; if it
                        // is not a 200, control falls through and the original key-error body is
                        // returned instead.
                        response2 = client.newCall(request).execute();
                        if(response2.code() == 200){
                            responseBody = response2.peekBody(1024 * 1024);
                            response2.close();
                            result = responseBody.string();
                            result = clientPackage.decryptAes(clientPackage.getAccountKey(), result);
                            // Keeps the status and headers of the first response but swaps in the
                            // decrypted body of the replay, so callers cannot tell a renewal
                            // happened.
                            Response response = originalResponse.newBuilder().body(ResponseBody.create(originalResponse.body().contentType(), result)).build();
                            return response;
                        }
                    }
                }
            }
            // Reached on the normal path and whenever renewal failed part way; result then holds
            // the decrypted first response.
            clientPackage.logWarn("RECEIVE = " + result);
            originalResponse.close();
            // Wrapping the decrypted text in a new body is what lets callers call body().string()
            // once and parse it directly with Gson.
            originalResponse = originalResponse.newBuilder().body(ResponseBody.create(originalResponse.body().contentType(), result)).build();
            return originalResponse;
        }
    };

    /**
     * Lazy holder: the JVM initializes this class, and so constructs the single ServerApi, on the
     * first getInstance call, and class initialization is thread-safe.
     */
    public static class InstanceHolder {
        public static final ServerApi instance = new ServerApi();

        public static ServerApi getInstance() {
            return instance;
        }
    }

    /**
     * Entry point for the rest of the app; repeated calls return the same instance.
     */
    public static ServerApi obtain() {
        return InstanceHolder.getInstance();
    }

    /**
     * These static forwarders let the anonymous Rx classes in this file call instance methods by
     * passing ServerApi.this explicitly.
     */
    public static String advertisingIdOf(ServerApi api) throws Exception {
        return api.queryAdvertisingId();
    }

    /**
     * Returns null when the underlying call threw an IOException, so callers must check for null.
     */
    public static Response requestProxyServerOf(ServerApi api, String hybridNum) {
        return api.requestProxyServer(hybridNum);
    }

    public static OkHttpClient clientOf(ServerApi api) {
        return api.buildClient();
    }

    public static String signedBodyOf(ServerApi api) {
        return api.buildSignedBody();
    }

    public static boolean hasErrorCodeOf(ServerApi api, String json) {
        return api.hasErrorCode(json);
    }

    public static void acceptErrorOf(ServerApi api, Throwable throwable) {
        api.showError(throwable);
    }

    /**
     * Fetches the node list; callback receives onStart, then exactly one of onResult or onFailure,
     * then end.
     */
    @SuppressLint("CheckResult")
    public void loadNodeList(Callback<List<NodeInfo>> callback) {
        // Observable.create routes anything thrown inside subscribe, such as an IOException from
        // execute, to onError, so network failures reach the failure consumer.
        Observable<List<NodeInfo>> source = Observable.create(new ObservableOnSubscribe<List<NodeInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<NodeInfo>> e) throws Exception {
                HttpUrl.Builder urlBuilder = HttpUrl.get(
                        AdTypes.companion.getBaseUrl() + "/internet/platform/application/versions1/nodelist/listview"
                ).newBuilder();
                // The query combines the app ID, the device ID and fixed constant values for the
                // remaining parameters.
                urlBuilder.addQueryParameter("applianceId", AdTypes.companion.getAppId());
                urlBuilder.addQueryParameter("implementor", PingManager.Companion.getDeviceId());
                urlBuilder.addQueryParameter("signalType", "en");
                urlBuilder.addQueryParameter("cellNumber", "12544");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                // execute() blocks, which is acceptable only because subscribeOn(Schedulers.io())
                // below keeps this off the main thread.
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                int code = response.code();
                if (code == 200) {
                    String json = response.body().string();
                    NodeInfoResponse nodeInfoResponse = new Gson().fromJson(json, new TypeToken<NodeInfoResponse>() {}.getType());
                    // getMent() is the server's own status inside a 200 HTTP reply; any other
                    // value becomes an error whose message is the response's getGloss text.
                    if (nodeInfoResponse.getMent() == 200) {
                        e.onNext(nodeInfoResponse.getNews());
                    } else {
                        e.onError(new Throwable(nodeInfoResponse.getGloss()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                // The emitter ignores onComplete after onError, so the subscriber sees one
                // terminal event either way.
                e.onComplete();
            }
        });
        // onStart runs synchronously on the caller's thread before the request starts; end is
        // delivered later from doFinally.
        callback.onStart();
        // Work happens on an io thread and results are switched to the main thread, so callback
        // methods may touch views.
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<List<NodeInfo>>() {
                @Override
                public void accept(List<NodeInfo> nodeInfos) throws Exception {
                    callback.onResult(nodeInfos);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure a toast with the error message is shown first, then onFailure is
                    // called.
                    acceptErrorOf(ServerApi.this, throwable);
                    callback.onFailure();
                }
            });
    }

    /**
     * Same callback contract as loadNodeList, but a failure calls only onFailure and shows no
     * toast.
     */
    @SuppressLint("CheckResult")
    public void loadClientInfo(final String hybridNum, Callback<ClientInfo> callback) {
        Observable<ClientInfo> source = Observable.create(new ObservableOnSubscribe<ClientInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ClientInfo> e) throws Exception {
                // Synchronous call on the io thread; null means the request threw an IOException.
                Response response = requestProxyServerOf(ServerApi.this, hybridNum);
                if(response != null && response.code() == 200){
                    String json = response.body().string();
                    ClientInfoResponse clientInfoResponse = new Gson().fromJson(json, new TypeToken<ClientInfoResponse>() {}.getType());
                    // getState() is the server status; only 200 yields the payload from
                    // getInformation().
                    if(clientInfoResponse.getState() == 200){
                        e.onNext(clientInfoResponse.getInformation());
                    }else{
                        e.onError(new Throwable(clientInfoResponse.getNotes()));
                    }
                }else{
                    e.onError(new Throwable(response.message()));
                }

                e.onComplete();
            }
        });
        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<ClientInfo>() {
                @Override
                public void accept(ClientInfo clientInfo) throws Exception {
                    callback.onResult(clientInfo);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onFailure();
                }
            });
    }

    /**
     * Synchronous request for the details of one node; it must run off the main thread, and an
     * IOException is printed and turned into a null return.
     */
    public final Response requestProxyServer(String hybridNum) {
        Response response = null;
        try {
            HttpUrl.Builder urlBuilder = HttpUrl.get(
                    AdTypes.companion.getBaseUrl() + "/center/terrace/appliance/v1.0/proxyserver/information"
            ).newBuilder();
            urlBuilder.addQueryParameter("appsId", AdTypes.companion.getAppId());
            urlBuilder.addQueryParameter("treatyType", "0");
            urlBuilder.addQueryParameter("deviceId", PingManager.Companion.getDeviceId());
            urlBuilder.addQueryParameter("nodeNum", hybridNum);
            // Install date from AdPreferences, sent as its decimal string form.
            urlBuilder.addQueryParameter("setuptime", String.valueOf(AdPreferences.Companion.getInstance().getInstallDate()));
            urlBuilder.addQueryParameter("nationality", PingManager.Companion.getCountryCode());
            urlBuilder.addQueryParameter("organizeType", "0");
            urlBuilder.addQueryParameter("tallyCode", "11");
            Request request = new Request.Builder().url(urlBuilder.build()).build();
            // Goes through the shared client, so the returned body is already decrypted and may
            // have been replayed with a renewed key.
            response = buildClient().newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Refreshes stale details of each given node in the background, writing them straight into the
     * NodeInfo objects passed in; nothing is returned to the caller.
     */
    @SuppressLint("CheckResult")
    public void refreshNodeInfo(List<NodeInfo> nodeInfos) {
        // A null or empty list is a no-op, and no Observable is created.
        if(nodeInfos == null || nodeInfos.size() == 0){
            return ;
        }
        // concatMapDelayError handles nodes one at a time in list order, and a failing node does
        // not stop the rest; errors are held back until every node has been tried.
        Observable.fromIterable(nodeInfos)
            .concatMapDelayError(new Function<NodeInfo, ObservableSource<NodeInfo>>() {
                @Override
                public ObservableSource<NodeInfo> apply(NodeInfo node) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<NodeInfo>() {
                        @Override
                        public void subscribe(ObservableEmitter<NodeInfo> e) throws Exception {
                            // Node details are refreshed only when older than 30 minutes
                            if (System.currentTimeMillis() - node.getInitInfoTime() > 1000 * 60 * 30 ) {
                                // A node fetched 40 minutes ago gives 2,400,000 ms > 1,800,000 ms
                                // and is refetched; one fetched 10 minutes ago skips the request
                                // and ends in the error path below.
                                Response response = requestProxyServerOf(ServerApi.this, String.valueOf(node.getProveNo()));
                                if (response != null && response.code() == 200) {
                                    String json = response.body().string();
                                    ClientInfoResponse clientInfoResponse = new Gson().fromJson(json, new TypeToken<ClientInfoResponse>() {}.getType());
                                    // Both a 200 server state and non-null information are needed
                                    // before any node field is touched.
                                    if (clientInfoResponse.getState() == 200 && clientInfoResponse.getInformation() != null) {
                                        // Mutates the caller's NodeInfo in place, so any list or
                                        // view holding this object sees the new client base, usage
                                        // and machine ID.
                                        node.setClientBase(clientInfoResponse.getInformation().getClientBase());
                                        node.setMakeUsage(clientInfoResponse.getInformation().getMakeUsage());
                                        node.setVirtualMachineId(clientInfoResponse.getInformation().getVirtualMachineId());
                                        e.onNext(node);
                                        e.onComplete();
                                        return;
                                    }
                                }
                            }
                            // Fresh nodes, failed requests and bad server states all end here with
                            // an empty-message error, which concatMapDelayError records and moves
                            // on from.
                            e.onError(new Throwable(""));
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io());
                }
            })
            .hide()
            .subscribeOn(Schedulers.io())
            .subscribe(new Consumer<NodeInfo>() {
                @Override
                public void accept(NodeInfo nodeInfo) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
    }

    /**
     * Requests the current key with the encrypted signed body; the callback contract matches
     * loadNodeList, including the toast on failure.
     */
    @SuppressLint("CheckResult")
    public void loadKey(Callback<KeyGson> callback) {
        Observable<KeyGson> source = Observable.create(new ObservableOnSubscribe<KeyGson>() {
            @Override
            public void subscribe(ObservableEmitter<KeyGson> emitter) throws Exception {
                Request request = new Request.Builder()
                        .url(AdTypes.companion.getBaseUrl() + "/central/openapi/utility/v1/getkey")
                        .post(RequestBody.create(MediaType.parse("text/plain"), buildSignedBody()))
                        .build();
                // Sent through the shared client, so the reply is decrypted by the interceptor
                // before Gson reads it here.
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                if (response.code() == 200) {
                    String json = response.body().string();
                    KeyResponse keyResponse = new Gson().fromJson(json, new TypeToken<KeyResponse>() {}.getType());
                    // KeyResponse reports its server status through getStatus() and its message
                    // through getGloss().
                    if (keyResponse.getStatus() == 200) {
                        emitter.onNext(keyResponse.getInformation());
                    } else {
                        emitter.onError(new Throwable(keyResponse.getGloss()));
                    }
                } else {
                    emitter.onError(new Throwable(response.message()));
                }
                emitter.onComplete();
            }
        });

        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<KeyGson>() {
                @Override
                public void accept(KeyGson keyGson) throws Exception {
                    callback.onResult(keyGson);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    acceptErrorOf(ServerApi.this, throwable);
                    callback.onFailure();
                }
            });
    }

    // True when one of the status fields carries a key error code
    public final boolean hasErrorCode(String json) {
        // An absent or empty body cannot carry an error code and returns false without parsing.
        if(json == null || json.length() == 0){
            return false;
        }
        // These are the status field names the response classes here read through getState,
        // getBackState, getMent, getTurnBack and getCondition.
        List<String> checks = Arrays.asList("state", "backState", "ment", "turnBack", "condition");
        List<Integer> errorCodes = Arrays.asList(40017, 40018, 40023);
        // Parsing into Map<String, Object> makes Gson turn every JSON number into a Double; a body
        // that is not a JSON object makes Gson throw.
        Map<String, Object> data = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        Set<String> keys = data.keySet();
        for(String key : keys){
            if(checks.contains(key)){
                // A Double 40018 becomes the text "40018.0", which Float parses and the cast
                // truncates to 40018, a listed code; a status of 200 becomes 200 and is not
                // listed, and a non-numeric value throws NumberFormatException.
                float value = Float.valueOf(String.valueOf(data.get(key)));
                if(errorCodes.contains((int) value)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the encrypted payload the key endpoint expects: device and app identity as JSON,
     * AES-encrypted with the account key from PingManager.
     */
    public final String buildSignedBody() {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("packageName", FocusApp.getAppContext().getPackageName());
        bodyMap.put("appId", AdTypes.companion.getAppId());
        bodyMap.put("deviceId", PingManager.Companion.getDeviceId());
        // The current time in milliseconds makes each body different even for the same device.
        bodyMap.put("timeStamp", System.currentTimeMillis());
        bodyMap.put("cellNumber", 200);
        bodyMap.put("handleType", 1);

        // HashMap has no fixed order, so field order in the JSON may vary between runs; the key
        // endpoint receives it only after encryption.
        String json = new Gson().toJson(bodyMap);
        // The character class strips whitespace, tabs, line breaks and any '*' from the encrypted
        // text, so it is sent as one unbroken text/plain token.
        return PingManager.Companion.encryptAes(PingManager.Companion.getAccountKey(), json).replaceAll("[\\s*\t\n\r]", "");
    }

    /**
     * Fetches product info; showToast decides only whether a failure also shows a toast, while
     * onFailure is always called.
     */
    @SuppressLint("CheckResult")
    public void loadProductInfo(boolean showToast, Callback<ProductInfo> callback) {
        Observable<ProductInfo> source = Observable.create(new ObservableOnSubscribe<ProductInfo>() {

            @Override
            public void subscribe(ObservableEmitter<ProductInfo> e) throws Exception {
                HttpUrl.Builder urlBuilder = HttpUrl.get(
                        AdTypes.companion.getBaseUrl() + "/internet/openapi/mobilephone/version1.0/productInfo"
                ).newBuilder();
                urlBuilder.addQueryParameter("appsId", AdTypes.companion.getAppId());
                urlBuilder.addQueryParameter("equipmentKey", PingManager.Companion.getDeviceId());
                urlBuilder.addQueryParameter("country", PingManager.Companion.getCountryCode());
                urlBuilder.addQueryParameter("commandMold", "story");
                urlBuilder.addQueryParameter("unitNum", "125");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                if (response.code() == 200) {
                    String json = response.body().string();
                    ProductInfoResponse productInfoResponse = new Gson().fromJson(json, new TypeToken<ProductInfoResponse>() {}.getType());
                    // ProductInfoResponse carries its status in getTurnBack() and its error text
                    // in getExegesis().
                    if (productInfoResponse.getTurnBack() == 200) {
                        e.onNext(productInfoResponse.getMeans());
                    } else {
                        e.onError(new Throwable(productInfoResponse.getExegesis()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }
        });

        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<ProductInfo>() {
                @Override
                public void accept(ProductInfo productInfo) throws Exception {
                    callback.onResult(productInfo);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Lets background refreshes fail silently while user-started loads still show
                    // the server or HTTP message.
                    if (showToast) {
                        acceptErrorOf(ServerApi.this, throwable);
                    }
                    callback.onFailure();
                }
            });
    }

    /**
     * Sends the save_user log event with language, OS release and device model; isResetUser true
     * makes postLog also add the advertising ID.
     */
    public void saveUserLog(Callback<LogBack> callback) {
        Map<String, String> params = baseParams();
        params.put("incidentTitle", "save_user");
        params.put("iosPhofa", "");
        params.put("describe", PingManager.Companion.getLanguage());
        // The OS release string is prefixed with "Android-" before being sent.
        params.put("machineryVer", "Android-" + Build.VERSION.RELEASE);
        params.put("phoneModel", Build.MODEL);
        postLog(params, true, callback);
    }

    /**
     * Fire-and-forget log of an ad click that carries both the current node's fields and the
     * fields of the ad found for index.
     */
    public void saveAdClick(int index) {
        Map<String, String> params = putServerFields(baseParams());
        params = putAdFields(index, params);
        params.put("incidentTitle", "save_ads_click");
        sendLog(params, null);
    }

    /**
     * Logs the connection state locally, then sends a connect_event log with the current node's
     * fields and the reason text passed in.
     */
    public void logConnectEvent(String state, String connectionEnd) {
        PingManager.Companion.logInfo("连接状态 -> " + state);
        Map<String, String> params = putServerFields(baseParams());
        params.put("incidentTitle", "connect_event");
        params.put("connectForm", state);
        params.put("loseCause", connectionEnd);
        sendLog(params, null);
    }

    /**
     * Unlike logConnectEvent, this event carries the ad fields for adsLocation but no server
     * fields.
     */
    public void logIncident(String event, int adsLocation, String connectionEnd) {
        Map<String, String> params = putAdFields(adsLocation, baseParams());
        params.put("incidentTitle", event);
        params.put("loseCause", connectionEnd);
        sendLog(params, null);
    }

    /**
     * Returns a new mutable map on each call, so callers can add event-specific fields without
     * affecting other events.
     */
    public final Map<String, String> baseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("applyKey", AdTypes.companion.getAppId());
        params.put("engineId", PingManager.Companion.getDeviceId());
        params.put("androidId", PingManager.Companion.getAndroidId());
        params.put("iphlosUuid", "");
        params.put("locality", PingManager.Companion.getCountryCode());
        // Version name is sent with a "v" prefix, the same form sendUserComment uses.
        params.put("revisionName", "v" + PingManager.Companion.getVersionName());
        // Creation time in milliseconds, taken when the map is built rather than when the request
        // is sent.
        params.put("createDate", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * Path for ordinary log events: no advertising ID lookup, and callback may be null.
     */
    public final void sendLog(Map<String, String> params, Callback<LogBack> callback) {
        postLog(params, false, callback);
    }

    /**
     * Posts one log event as JSON; callback is optional, and each callback use is guarded by a
     * null check.
     */
    @SuppressLint("CheckResult")
    public final void postLog(Map<String, String> logParams, boolean isResetUser, Callback<LogBack> callback) {
        Observable<LogBack> source = Observable.create(new ObservableOnSubscribe<LogBack>() {
            @Override
            public void subscribe(ObservableEmitter<LogBack> e) throws Exception {
                // The ID lookup happens inside subscribe on an io thread, so queryAdvertisingId's
                // main-thread guard is not triggered, and any exception it throws becomes onError.
                if (isResetUser) {
                    // Adds "ggid" to the caller's own map, so the map passed in is changed after
                    // this method has returned.
                    logParams.put("ggid", advertisingIdOf(ServerApi.this));
                }
                Request request = new Request.Builder()
                        .url(AdTypes.companion.getBaseUrl() + "/center/openapi/appliance/edition1.0/consumers/log")
                        .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(logParams)))
                        .build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                if (response.code() == 200) {
                    String json = response.body().string();
                    LogResponse logResponse = new Gson().fromJson(json, new TypeToken<LogResponse>() {}.getType());
                    // LogResponse uses getBackState() for its status and getExplanatoryNote() for
                    // its error text.
                    if (logResponse.getBackState() == 200) {
                        e.onNext(logResponse.getRecord());
                    } else {
                        e.onError(new Throwable(logResponse.getExplanatoryNote()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }
        });

        // With a null callback the request still runs; both outcomes are simply dropped.
        if (callback != null) {
            callback.onStart();
        }
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    if (callback != null) {
                        callback.end();
                    }
                }
            })
            .subscribe(new Consumer<LogBack>() {
                @Override
                public void accept(LogBack logBack) throws Exception {
                    if (callback != null) {
                        callback.onResult(logBack);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
    }

    /**
     * Copies the location, definition and key of the ad that AdAvailability.findAd returns for
     * adsLocation into params, and records adsLocation itself as "arrange".
     */
    public final Map<String, String> putAdFields(int adsLocation, Map<String, String> params) {
        Ad ad = AdAvailability.findAd(adsLocation);
        params.put("plateType", String.valueOf(ad.getLocation()));
        params.put("definition", ad.getAdsDefinition());
        params.put("advertiseKey", ad.getPosterKey());
        params.put("arrange", String.valueOf(adsLocation));
        return params;
    }

    /**
     * Both server fields default to empty strings and are overwritten only while AppState has a
     * current node, so the keys are always present in the log.
     */
    public final Map<String, String> putServerFields(Map<String, String> params) {
        params.put("hybridNum", "");
        params.put("serverNum", "");
        if (AppState.Companion.getInstance().getCurrentNode() != null) {
            params.put("hybridNum", String.valueOf(AppState.Companion.getInstance().getCurrentNode().getProveNo()));
            params.put("serverNum", AppState.Companion.getInstance().getCurrentNode().getVirtualMachineId());
        }
        return params;
    }

    /**
     * Callers reach this after observeOn(main thread), which Toast needs; errors without a message
     * show nothing.
     */
    public final void showError(Throwable throwable) {
        if (throwable.getMessage() != null) {
            Toast.makeText(FocusApp.getAppContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the user's text as a comment together with the app ID, device ID and version name, and
     * shows a toast on failure.
     */
    @SuppressLint("CheckResult")
    public void sendUserComment(String explain, Callback<UserComment> callback) {
        Observable<UserComment> source = Observable.create(new ObservableOnSubscribe<UserComment>() {
            @Override
            public void subscribe(ObservableEmitter<UserComment> e) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("softwareKey", AdTypes.companion.getAppId());
                params.put("msgBody", explain);
                params.put("machineId", PingManager.Companion.getDeviceId());
                // Empty strings are sent for fields this screen does not collect.
                params.put("papers", "");
                params.put("postageStamp", "");
                params.put("title", "");
                params.put("learningForm", "as");
                params.put("versionName", "v" + PingManager.Companion.getVersionName());
                Request request = new Request.Builder()
                        .url(AdTypes.companion.getBaseUrl() + "/software/dotcloud/handset/v1.0/fellow/userComment")
                        .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(params)))
                        .build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                if (response.code() == 200) {
                    String json = response.body().string();
                    UserCommentResponse userCommentResponse = new Gson().fromJson(json, new TypeToken<UserCommentResponse>() {}.getType());
                    // UserCommentResponse reports its status in getCondition() and its payload in
                    // getGen().
                    if (userCommentResponse.getCondition() == 200) {
                        e.onNext(userCommentResponse.getGen());
                    } else {
                        e.onError(new Throwable(userCommentResponse.getGloss()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }
        });

        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<UserComment>() {
                @Override
                public void accept(UserComment userComment) throws Exception {
                    callback.onResult(userComment);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    acceptErrorOf(ServerApi.this, throwable);
                    callback.onFailure();
                }
            });
    }

    /**
     * Reports an ad's paid value together with the node's IP and country; it returns at once when
     * there is no node or the node has no IP.
     */
    @SuppressLint("CheckResult")
    public void loadIpPrice(NodeInfo node, AdValue priceInfo, String advertisingId, String adsLayout) {
        if (node == null || node.getIp() == null) {
            return;
        }
        Observable<IpPrice> source = Observable.create(new ObservableOnSubscribe<IpPrice>() {
            @Override
            public void subscribe(ObservableEmitter<IpPrice> e) throws Exception {
                HttpUrl.Builder urlBuilder = HttpUrl.get(
                        AdTypes.companion.getBaseUrl() + "/center/pop/utility/version1.0/IP/price"
                ).newBuilder();
                urlBuilder.addQueryParameter("locationIp", node.getIp());
                urlBuilder.addQueryParameter("advertisingId", advertisingId);
                urlBuilder.addQueryParameter("adsLayout", adsLayout);
                // The AdValue supplies the currency code, precision type and value in micros;
                // 1,250,000 micros, for example, means 1.25 of that currency.
                urlBuilder.addQueryParameter("cash", priceInfo.getCurrencyCode());
                urlBuilder.addQueryParameter("exactness", String.valueOf(priceInfo.getPrecisionType()));
                urlBuilder.addQueryParameter("adValue", String.valueOf(priceInfo.getValueMicros()));
                urlBuilder.addQueryParameter("nation", node.getLikelyNameEn());
                urlBuilder.addQueryParameter("equipId", PingManager.Companion.getDeviceId());
                urlBuilder.addQueryParameter("mobilephoneNum", AdTypes.companion.getAppId());
                urlBuilder.addQueryParameter("unitForm", "3005");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                int code = response.code();
                if (code == 200) {
                    String json = response.body().string();
                    IpPriceResponse ipPriceResponse = new Gson().fromJson(json, new TypeToken<IpPriceResponse>() {}.getType());
                    if (ipPriceResponse.getTurnBack() == 200) {
                        e.onNext(ipPriceResponse.getData());
                    } else {
                        e.onError(new Throwable(ipPriceResponse.getExplain()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }
        });

        // No callback and no doFinally: the reply is parsed and then dropped by the empty
        // consumers.
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<IpPrice>() {
                @Override
                public void accept(IpPrice ipPrice) throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
    }

    /**
     * Fetches the ad list; like loadProductInfo, showToast decides only whether a failure also
     * shows a toast.
     */
    @SuppressLint("CheckResult")
    public void loadAds(boolean showToast, Callback<List<Ad>> callback) {
        Observable<List<Ad>> source = Observable.create(new ObservableOnSubscribe<List<Ad>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Ad>> e) throws Exception {
                HttpUrl.Builder urlBuilder = HttpUrl.get(AdTypes.companion.getBaseUrl() + "/system/terrace/appliance/versions1.0/adslistview").newBuilder();
                urlBuilder.addQueryParameter("mobileId", AdTypes.companion.getAppId());
                urlBuilder.addQueryParameter("machineId", PingManager.Companion.getDeviceId());
                urlBuilder.addQueryParameter("adPallet", "0");
                urlBuilder.addQueryParameter("learningForm", "form");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                int code = response.code();
                if (code == 200) {
                    String json = response.body().string();
                    AdList adListResponse = new Gson().fromJson(json, new TypeToken<AdList>() {}.getType());
                    // AdList holds its status in getBackState() and its list in getGen().
                    if (adListResponse.getBackState() == 200) {
                        e.onNext(adListResponse.getGen());
                    } else {
                        e.onError(new Throwable(adListResponse.getGloss()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }
        });

        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    callback.end();
                }
            })
            .subscribe(new Consumer<List<Ad>>() {
                @Override
                public void accept(List<Ad> adList) throws Exception {
                    callback.onResult(adList);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (showToast) {
                        acceptErrorOf(ServerApi.this, throwable);
                    }
                    callback.onFailure();
                }
            });
    }

    /**
     * Fetches the configuration for locationIp; a failure calls only onFailure and shows no toast.
     */
    @SuppressLint("CheckResult")
    public void loadIpConfig(final String locationIp, Callback<IpConfig> callback) {
        Observable<IpConfig> source = Observable.create(new ObservableOnSubscribe<IpConfig>() {
            @Override
            public void subscribe(ObservableEmitter<IpConfig> e) throws Exception {
                HttpUrl.Builder urlBuilder = HttpUrl.get(AdTypes.companion.getBaseUrl() + "/system/openapi/mobile/edition1.0/getIp/config").newBuilder();
                urlBuilder.addQueryParameter("applyKey", AdTypes.companion.getAppId());
                urlBuilder.addQueryParameter("zoneAddress", locationIp);
                urlBuilder.addQueryParameter("renewalType", "renewalType");
                urlBuilder.addQueryParameter("unityCount", "s10");
                Request request = new Request.Builder().url(urlBuilder.build()).build();
                Response response = clientOf(ServerApi.this).newCall(request).execute();
                int code = response.code();
                if (code == 200) {
                    String json = response.body().string();
                    IpConfigResponse ipConfigResponse = new Gson().fromJson(json, new TypeToken<IpConfigResponse>() {}.getType());
                    // IpConfigResponse uses getBackState() for status, getNews() for the payload
                    // and getAdvices() for error text.
                    if (ipConfigResponse.getBackState() == 200) {
                        e.onNext(ipConfigResponse.getNews());
                    } else {
                        e.onError(new Throwable(ipConfigResponse.getAdvices()));
                    }
                } else {
                    e.onError(new Throwable(response.message()));
                }
                e.onComplete();
            }

        });

        callback.onStart();
        source.hide()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                callback.end();
            }
        })
            .subscribe(new Consumer<IpConfig>() {
            @Override
            public void accept(IpConfig ipConfig) throws Exception {
                callback.onResult(ipConfig);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.onFailure();
            }
        });
    }

    // Reads the advertising ID directly from the Play services binder
    public final String queryAdvertisingId() throws Exception {
        // Service connection callbacks arrive on the main thread, so blocking in takeBinder there
        // would never return; instead a fixed explanatory string is returned in place of an ID.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "Cannot call in the main thread, You must call in the other thread";
        }
        String advertisingId = "";
        // getPackageInfo throws if that package is not installed, ending the lookup with an
        // exception before any bind attempt.
        FocusApp.getAppContext().getPackageManager().getPackageInfo("com.android.vending", 0);
        AdServiceConnection connection = new AdServiceConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // If the bind is refused, nothing is bound and the empty string is returned.
        if (FocusApp.getAppContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // takeBinder blocks this worker thread until onServiceConnected delivers the
                // binder.
                AdIdProxy adIdProxy = new AdIdProxy(connection.takeBinder());
                advertisingId = adIdProxy.getAdvertisingIdFromService();
            } finally {
                // Unbinding in finally releases the service even when the binder call throws.
                FocusApp.getAppContext().unbindService(connection);
            }
        }
        return advertisingId;
    }

    /**
     * synchronized makes concurrent first calls from several io threads build exactly one client.
     */
    public final synchronized OkHttpClient buildClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();
        }
        return httpClient;
    }

    /**
     * Hands the binder from the main-thread connection callback to the waiting worker thread; each
     * instance serves one lookup.
     */
    public class AdServiceConnection implements ServiceConnection {
        public boolean bound = false;
        /**
         * Capacity one: the queue holds at most the single binder from one connection.
         */
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

        public AdServiceConnection() {
        }

        /**
         * Only the first call may take; a second call on the same connection throws
         * IllegalStateException instead of blocking forever.
         */
        public IBinder takeBinder() throws InterruptedException {
            if (this.bound) {
                throw new IllegalStateException();
            } else {
                this.bound = true;
                return this.binderQueue.take();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put blocks only if a binder is already queued; an interrupt is swallowed and
                // leaves takeBinder waiting.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Minimal hand-written client for the identifier service, making raw transact calls on the
     * bound binder.
     */
    public class AdIdProxy implements IInterface {
        public IBinder remote;

        public AdIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        public String getAdvertisingIdFromService() throws RemoteException {
            String value = "";
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                // The service checks this interface token before it reads the rest of the parcel.
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // Flag 0 makes this a synchronous call that waits for the reply parcel.
                this.remote.transact(1, data, reply, 0);
                // Rethrows any exception the service wrote into the reply before the string is
                // read.
                reply.readException();
                value = reply.readString();
            } finally {
                // Both parcels go back to the pool in finally, on success and on RemoteException
                // alike.
                reply.recycle();
                data.recycle();
            }

            return value;
        }

        public boolean isLimitAdTrackingEnabled(boolean paramBoolean) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean value;
            try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                // The boolean argument is sent as an int, 1 for true and 0 for false.
                data.writeInt(paramBoolean ? 1 : 0);
                this.remote.transact(2, data, reply, 0);
                reply.readException();
                // Any non-zero int in the reply is read as true.
                value = 0 != reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }

            return value;
        }
    }

}
