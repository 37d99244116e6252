/*
 * Supplies SaveStatisticsInteractor objects to Dagger from a RepoStatistics provider; get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 */
package norvovia.reaction.domain.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.statistics.repo.RepoStatistics;

public final class SaveStatisticsInteractor_Factory implements Factory<SaveStatisticsInteractor> {
  private final Provider<RepoStatistics> repoStatisticsProvider;

  public SaveStatisticsInteractor_Factory(Provider<RepoStatistics> repoStatisticsProvider) {
    this.repoStatisticsProvider = repoStatisticsProvider;
  }

  @Override
  public SaveStatisticsInteractor get() {
    return newInstance(repoStatisticsProvider.get());
  }

  public static SaveStatisticsInteractor_Factory create(
      Provider<RepoStatistics> repoStatisticsProvider) {
    return new SaveStatisticsInteractor_Factory(repoStatisticsProvider);
  }

  /**
   * Usable without the provider when a RepoStatistics is already at hand; it does nothing beyond
   * calling the constructor.
   */
  public static SaveStatisticsInteractor newInstance(RepoStatistics repoStatistics) {
    return new SaveStatisticsInteractor(repoStatistics);
  }
}
