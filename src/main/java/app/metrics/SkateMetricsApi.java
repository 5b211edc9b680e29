package app.metrics;

import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.models.MetricSampleRate;

import http.Body;
import http.Post;

import retrofit2.Call;

/**
 * Interface that describes support API calls for metrics.
 */
public interface SkateMetricsApi {
    /**
     * Each uploaded batch is answered with a MetricSampleRate parsed from the response.
     */
    @Post("/v1/sdk/metrics/skate")
    Call<MetricSampleRate> uploadBatch(@Body ServerEventBatch batch);
}
