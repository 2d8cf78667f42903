/*
 * Thin repository that forwards both nationality queries to NationalityLocalDataSource unchanged,
 * so the search precedence and the empty result for blank input both come from that class.
 */
package nationality.data;

import app.model.Nationality;

import java.util.List;

public final class NationalityRepository {
    private final NationalityLocalDataSource localDataSource;

    public NationalityRepository(NationalityLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    public final List<Nationality> getAllNationalities() {
        return localDataSource.getAllNationalities();
    }

    public final List<Nationality> searchNationalities(String code, String description) {
        return localDataSource.searchNationalities(code, description);
    }
}
