package app.metrics;

import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.MetricSampleRate;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * Interface that describes support API calls for metrics.
 */
public interface SkateMetricsApi {
    /**
     * Each uploaded batch is answered with a MetricSampleRate parsed from the response.
     */
    @POST("/v1/sdk/metrics/skate")
    Call<MetricSampleRate> uploadBatch(@Body ServerEventBatch batch);
}
