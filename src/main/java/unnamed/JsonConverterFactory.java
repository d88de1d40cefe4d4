/*
 * Plugs into Retrofit as a converter factory. create() without arguments uses a default Gson, and
 * that one instance then serves every converter the factory hands out, so any custom type adapters
 * apply in both directions.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit factory whose response converter unwraps the BaseBean envelope; request bodies are
 * written as plain Gson JSON.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * Never null, because the constructor rejects null before storing it.
     */
    private final Gson gson;


    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }
    /**
     * 创建一个工厂，这个工厂通过{@code gson}来处理json的转化
     *
     * @param gson GSON实例
     */
    private JsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }



    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {

        // A new converter is built per call for every response type, so each response runs the
        // success check and may throw ResultException.
        return new GsonResponseConverter<>(gson,type);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Builds a standard GsonConverterFactory around the same Gson on each call and uses its
        // request converter.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
