/*
 * Copies the map; roll subtracts each weight from a random draw below their total.
 */
package redempt.redlib.misc;

import java.util.HashMap;
import java.util.Map;

// Stands in for RedLib's WeightedRandom: rolls a key with the chance weight / sum of weights.
public class WeightedRandom<T> {
    private final Map<T, Integer> weights;

    private WeightedRandom(Map<T, Integer> weights) {
        this.weights = weights;
    }

    public static <T> WeightedRandom<T> fromIntMap(Map<T, Integer> map) {
        return new WeightedRandom<>(new HashMap<>(map));
    }

    public T roll() {
        int total = 0;
        for (int weight : weights.values()) {
            total += weight;
        }
        double pick = Math.random() * total;
        for (Map.Entry<T, Integer> entry : weights.entrySet()) {
            pick -= entry.getValue();
            if (pick < 0) {
                return entry.getKey();
            }
        }
        return null;
    }
}
