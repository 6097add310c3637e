/*
 * Callback interface that receives the list of transport kinds once they are loaded.
 */
package transport.overview;

import com.dalretec.roadmap.data.transport.models.TransportKind;

import java.util.List;

public interface TransportKindsListener {
    public void onTransportKindsLoaded(List<TransportKind> transportKinds);
}
