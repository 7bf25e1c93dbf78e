/*
 * Stores the repository it is given and offers no methods that use it.
 */
package app.beldabex.qurankareemproject.viewModels;

public class ApiViewModel {

    private final ApiRepository apiRepository;

    public ApiViewModel(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;

    }
}
